/*
 * Gson target for replies whose "result" object carries only msg and status. The JSON keys come
 * from @SerializedName, so the Java field names can change but the keys cannot.
 */
package talrebex.neighborhood.Models;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps a reply whose "result" object holds only status and msg.
 */
public class PageResponse {

    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {

        @SerializedName("msg")
        private String msg;
        @SerializedName("status")
        private String status;

        public String getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }
    }
}

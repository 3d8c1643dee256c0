/*
 * Mirrors a response made of a top-level result object that holds msg, status and a data array;
 * Gson maps these to Result and a list of CMSData. Callers reach the entries through
 * getResult().getCmsData(), and any level missing from the JSON comes back as null.
 */
package talrebex.neighborhood.Models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CMS {


    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public class CMSData {

        @SerializedName("TB_TITLE")
        private String TB_TITLE;
        @SerializedName("TB_TYPE")
        private String TB_TYPE;
        @SerializedName("TB_NAME")
        private String TB_NAME;


        public String getTB_NAME() {
            return TB_NAME;
        }

        public void setTB_NAME(String TB_NAME) {
            this.TB_NAME = TB_NAME;
        }

        public String getTB_TITLE() {
            return TB_TITLE;
        }

        public void setTB_TITLE(String TB_TITLE) {
            this.TB_TITLE = TB_TITLE;
        }

        public String getTB_TYPE() {
            return TB_TYPE;
        }

        public void setTB_TYPE(String TB_TYPE) {
            this.TB_TYPE = TB_TYPE;
        }
    }


    public class Result {

        @SerializedName("msg")
        private String msg;
        /**
         * status is kept as a String, so callers compare it with string values such as "1".
         */
        @SerializedName("status")
        private String status;
        /**
         * The JSON key data fills the field cmsData. The Java field name can change, but the
         * annotation value must stay "data" to match the response.
         */
        @SerializedName("data")
        private ArrayList<CMSData> cmsData;


        public ArrayList<CMSData> getCmsData() {
            return cmsData;
        }

        public void setCmsData(ArrayList<CMSData> dataList) {
            this.cmsData = dataList;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

    }
}

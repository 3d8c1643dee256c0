package talrebex.neighborhood.Utils;

public interface CallingInterface {

    public void onCalled(String name, String value, String flag);

}

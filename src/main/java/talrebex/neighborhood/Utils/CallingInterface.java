/*
 * Callback contract through which an implementer receives a type, title and id string.
 */
package talrebex.neighborhood.Utils;

public interface CallingInterface {

    public void onCalled(String type, String title, String id);

}

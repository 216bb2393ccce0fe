/*
 * Component type cast to in inject to fill a MessagesFragment's members.
 */
package app.message;

public interface MessageFragmentComponent {

    void inject(MessagesFragment messageFragment);
}

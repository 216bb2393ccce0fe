package di.generated;

/**
 * Gives access to a generated component.
 *
 * @param <T> type of the component.
 */
public interface GeneratedComponent<T> {

    /**
     * @return the generated component.
     */
    T generatedComponent();
}

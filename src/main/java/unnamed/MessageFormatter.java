package unnamed;

/**
 * Builds the messages of the binding mapper's errors.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** Joins a message and the value it reports; a null value is written as "null". */
    public static String concat(String message, Object value) {
        return message + value;
    }
}

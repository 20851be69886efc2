package util;

/**
 * The field step of a generated message's hashCode: (fieldFactor * hash + fieldNumber) * valueFactor.
 */
public final class HashUtils {
    public static int combine(int hash, int fieldFactor, int fieldNumber, int valueFactor) {
        return (fieldFactor * hash + fieldNumber) * valueFactor;
    }
}

package media;

import java.math.BigInteger;

public final class MediaUtil {

    /**
     * timestamp * multiplier / divisor, without overflow in the product.
     */
    public static long scaleLargeTimestamp(long timestamp, long multiplier, long divisor) {
        // A zero divisor throws ArithmeticException; the quotient truncates toward zero, e.g. 5,
        // 3, 2 gives 7.
        return BigInteger.valueOf(timestamp).multiply(BigInteger.valueOf(multiplier)).divide(BigInteger.valueOf(divisor)).longValue();
    }
}

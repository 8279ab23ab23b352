/*
 * Checks that ExecutionFailure is an ExecutionException that keeps the message given and has no
 * cause, as the assignment to an ExecutionException variable and the two assertions show.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExecutionFailureTest {

    @Test
    public void isAnExecutionExceptionWithOnlyAMessage() {
        ExecutionException failure = new ExecutionFailure("load failed");
        assertEquals("load failed", failure.getMessage());
        assertNull(failure.getCause());
    }
}

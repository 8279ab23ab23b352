package collect;

import model.Record;

/** Records handed over one by one to a handler. */
public class Batch {

    public interface Handler {
        /**
         * Called once for each record, in turn.
         */
        void handle(Record record);
    }
}

package task;

import dialog.GridSelector;

/** Posted after a selection: kind 2 gives the grid of a selector the focus. */
public final class PositionTask implements Runnable {

    public final Object target;
    public final int position;
    public final int kind;

    public PositionTask(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((GridSelector) target).holder.grid.requestFocus();
    }
}

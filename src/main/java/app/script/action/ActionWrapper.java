/*
 * Delivers a position jump to a ScriptHost as two calls, onPositionJump and then
 * onPositionChanged, passing the node, both positions and the index captured at construction.
 */
package app.script.action;

import core.Task;

public final class ActionWrapper implements Task.Listener {
    public final ScriptHost.Node target;
    public final int index;
    public final media.Session.Position owner;
    public final media.Session.Position other;

    public ActionWrapper(ScriptHost.Node target, int index, media.Session.Position owner, media.Session.Position other) {
        this.target = target;
        this.index = index;
        this.owner = owner;
        this.other = other;
    }

    @Override
    public final void invoke(Object param) {
        ScriptHost host = (ScriptHost) param;
        ScriptHost.Node first = this.target;
        int index = this.index;
        media.Session.Position owner = this.owner;
        media.Session.Position other = this.other;
        // The jump notice goes first, so the host sees it before the change.
        host.onPositionJump();
        host.onPositionChanged(first, owner, other, index);
    }
}

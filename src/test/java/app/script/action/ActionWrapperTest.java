/*
 * Checks that an ActionWrapper invoked on a proxy ScriptHost calls onPositionJump with no
 * arguments first, and then calls onPositionChanged with the node, both positions and the number
 * 4.
 */
package app.script.action;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import media.Session;

import org.junit.Test;

public class ActionWrapperTest {

    @Test
    public void jumpNoticeComesBeforeChange() {
        List<String> calls = new ArrayList<>();
        ScriptHost host = (ScriptHost) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{ScriptHost.class},
                (proxy, method, args) -> calls.add(method.getName() + (args == null ? "" : Arrays.asList(args))));
        ScriptHost.Node node = new ScriptHost.Node() {};
        Session.Position owner = new Session.Position(0, 10), other = new Session.Position(1, 20);
        new ActionWrapper(node, 4, owner, other).invoke(host);
        // The jump notice has no arguments, so only its name is logged.
        assertEquals(Arrays.asList("onPositionJump", "onPositionChanged" + Arrays.asList(node, owner, other, 4)), calls);
    }
}

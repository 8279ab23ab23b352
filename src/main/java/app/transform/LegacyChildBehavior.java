/*
 * Deprecated final subclass that adds nothing; all behavior comes from LegacyBehaviorBase.
 */
package app.transform;

import app.behavior.LegacyBehaviorBase;

@Deprecated
public final class LegacyChildBehavior extends LegacyBehaviorBase {
}

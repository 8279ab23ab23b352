/*
 * Deprecated final subclass that adds nothing; all behavior comes from ExpandBehaviorBase.
 */
package app.transform;

import app.expand.ExpandBehaviorBase;

@Deprecated
public final class LegacyExpandBehavior extends ExpandBehaviorBase {
}

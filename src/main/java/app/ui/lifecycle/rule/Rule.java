/*
 * Base for media checks: a subclass inspects a RuleRequest with a Context and returns a RuleResult
 * only when it refuses the item.
 */
package app.ui.lifecycle.rule;

import android.content.Context;

import app.ui.lifecycle.internal.model.RuleRequest;
import app.ui.lifecycle.internal.model.RuleResult;

/**
 * A check that picked media must pass; null means it passes.
 */
public abstract class Rule {
    public abstract RuleResult check(Context context, RuleRequest request);
}

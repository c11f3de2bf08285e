/*
 * Abstract step contract: indexed invoke, resolve to JsonModel2, and copy-with-steps.
 */
package app.auth;

import java.util.List;

public abstract class OperationStep {

    public abstract Object invoke(int index, Object ... args);

    public abstract JsonModel2 resolve();

    public abstract OperationStep withSteps(List<ProtocolSettings> steps);
}

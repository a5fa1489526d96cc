// Stand-in for the ad SDK's task runner: it runs a callable on the given executor and waits for
// it, or on the calling thread when no executor is given.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

final class TaskExecutor {
    static Object runCallable(Executor executor, Callable callable) throws Exception {
        if (executor == null) {
            return callable.call();
        }
        FutureTask task = new FutureTask(callable);
        executor.execute(task);
        return task.get();
    }
}

/*
 * Registry provider that builds a PriorityJobRunner from the container's JobCreator, the job
 * executor from its Executors, a new thread-priority helper and the NetworkProvider for the
 * container's context.
 */
package unnamed;

import com.vungle.warren.tasks.JobCreator;
import com.vungle.warren.tasks.utility.JobRunnerThreadPriorityHelper;
import com.vungle.warren.utility.Executors;
import com.vungle.warren.utility.NetworkProvider;

public final class ServiceFactory extends ComponentRegistry.Provider2 {
    public final ComponentRegistry container;

    public ServiceFactory(ComponentRegistry componentRegistry) {
        this.container = componentRegistry;
    }

    @Override
    public final Object create() {
        // Each create call builds a new runner and priority helper, looking the collaborators up
        // in the container at that moment.
        return new PriorityJobRunner(this.container.get(JobCreator.class), this.container.get(Executors.class).getJobExecutor(), new JobRunnerThreadPriorityHelper(), NetworkProvider.getInstance(this.container.context));
    }
}

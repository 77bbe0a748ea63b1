/*
 * Builds tasks for a scheduled executor by pairing each runnable with the stored supplier, after
 * checking that neither is null.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.AbstractScheduledService$d$ooooooo;

import java.util.concurrent.ScheduledExecutorService;

public final class SupplierTaskFactory extends ScheduledTaskFactory {
    public final Supplier supplier;

    public SupplierTaskFactory(ScheduledExecutorService scheduledExecutorService, AbstractScheduledService$d$ooooooo supplier) {
        super(scheduledExecutorService);
        this.supplier = supplier;
    }

    @Override
    public final CallableTask newTask(Runnable runnable) {
        Supplier supplier = this.supplier;
        // Either null throws NullPointerException before a task is built; the 4 is passed to
        // CallableTask unchanged.
        Preconditions.checkNotNull(supplier);
        Preconditions.checkNotNull(runnable);
        return new CallableTask(4, supplier, runnable);
    }
}

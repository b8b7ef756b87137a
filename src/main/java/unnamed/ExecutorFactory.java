/*
 * Implements the zzb executor hook for messaging with a pool of one thread that may expire when
 * idle. The returned service cannot be reconfigured by callers.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.firebase_messaging.zzb;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactory implements zzb {
    public ExecutorFactory(MessagingConfig messagingConfig) {
    }

    @Override
    @NonNull
    public final ExecutorService zza(ThreadFactory threadFactory, int i) {
        // Core and maximum size of 1 with an unbounded queue run tasks one at a time in submission
        // order. The int argument is not used.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // Lets the single thread end after 60 idle seconds instead of living forever.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}

/*
 * Provides one shared thread pool, sized from the CPU count, through a lazily created singleton.
 * Holder builds the instance on first use of getInstance, and the constructor stores the executor
 * in the static THREAD_POOL_EXECUTOR, which execute forwards to. When the pool and its small queue
 * are full, RejectedHandler runs the task on the submitting thread, and each submission logs the
 * pool's counts.
 */
package ce.com.cenewbluesdk.uitl;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.text.util.TextHelpers;

public class ThreadPoolManager {

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    public static final int CORE_POOL_SIZE = CPU_COUNT;

    public static final int MAXIMUM_POOL_SIZE = CORE_POOL_SIZE * 2;

    public static final int KEEP_ALIVE_SECONDS = 60;

    public static ExecutorService THREAD_POOL_EXECUTOR;

    /**
     * ThreadPoolExecutor fills core threads first, then this bounded queue, then extra threads up
     * to the maximum. With 4 CPUs that is 4 running, 4 queued and 4 more threads, so the 13th task
     * in flight is rejected.
     */
    public static final BlockingQueue<Runnable> sPoolWorkQueue = new LinkedBlockingQueue<>(CPU_COUNT);

    public static final ThreadFactory sThreadFactory = new ThreadFactory() {

        // getAndIncrement gives threads created at the same time distinct numbers, starting at 1.
        public final AtomicInteger mCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, TextHelpers.newBuilderFromString("MangoTask #").append(mCount.getAndIncrement()).toString());
        }
    };

    public ThreadPoolManager() {
        // Each construction replaces the static executor, so getInstance is the way to keep one
        // pool.
        initThreadPool();
    }

    public static ThreadPoolManager getInstance() {
        return Holder.INSTANCE;
    }

    public static class Holder {
        public static final ThreadPoolManager INSTANCE = new ThreadPoolManager();
    }

    private void initThreadPool() {
        THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS, sPoolWorkQueue, sThreadFactory, new RejectedHandler()) {
            @Override
            public void execute(Runnable command) {
                // When a task is rejected, super.execute runs it on the caller before returning,
                // so the logging below waits for that task.
                super.execute(command);
                Logger.e(TextHelpers.newBuilderFromString("ActiveCount=").append(getActiveCount()).toString());
                Logger.e("PoolSize=" +getPoolSize());
                Logger.e("Queue=" +getQueue().size());
            }
        };
    }

    public void execute(Runnable r) {
        THREAD_POOL_EXECUTOR.execute(r);
    }

    public static class RejectedHandler implements RejectedExecutionHandler {

        // Rejected tasks run on the calling thread unless the pool is shut down.
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            // After shutdown the task is dropped without running and without an exception.
            if (!executor.isShutdown()) {
                r.run();
            }
        }
    }
}

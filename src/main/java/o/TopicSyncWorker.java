/*
 * Works through a persisted queue of topic subscribe and unsubscribe operations, sending each one
 * as a topic request and waiting for the reply. runTasks peeks at the head of taskStore and
 * processes it. Only on success does it remove the operation and complete the oldest waiting
 * caller registered under that operation's key. It returns false at the first retryable failure.
 * scheduleAfter posts a TopicSyncTask on the executor with a doubled follow-up delay and marks the
 * worker as scheduled. create builds the worker on the executor, where the task queue is obtained.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class TopicSyncWorker {
    private static final long MAX_DELAY_SECONDS = TimeUnit.HOURS.toSeconds(8);

    private final InstanceIdProvider instanceId;
    private final TopicsClient topicsClient;
    private final TopicStore store;
    final TopicTaskQueue taskStore;
    private final Context context;
    final ScheduledExecutorService executor;
    /**
     * Holds a FIFO of completion sources for each operation key, for callers waiting on that
     * operation. It is guarded by synchronizing on the map itself.
     */
    private final Map<java.lang.String, ArrayDeque<CompletionSource<Void>>> pendingOperations = new ArrayBackedMap<>();

    /**
     * Read and written only under the worker's own monitor, as in isScheduled.
     */
    boolean scheduled = false;

    static AsyncResult<TopicSyncWorker> create(
        InstanceIdProvider instanceId,
        TopicStore store,
        TopicsClient topicsClient,
        Context context,
        ScheduledExecutorService executor) {
        return AsyncResults.call(executor, () -> {
            TopicTaskQueue taskQueue = TopicTaskQueue.getInstance(context, executor);
            return new TopicSyncWorker(instanceId, store, taskQueue, topicsClient, context, executor);
        });
    }

    // The following run waits twice as long, at least 30 seconds and at most 8 hours.
    final void scheduleAfter(long delaySeconds) {
        // For example, 0 becomes 30, 100 becomes 200, and 20000 is capped at 28800. The run being
        // scheduled now still waits delaySeconds.
        long nextDelaySeconds = Math.min(Math.max(30, delaySeconds * 2), MAX_DELAY_SECONDS);

        final Context exactContext = context;
        final TopicStore exactPermitter = store;
        TopicSyncTask task = new TopicSyncTask(this, exactContext, exactPermitter, nextDelaySeconds);

        // The flag is set after scheduling, under the same monitor that isScheduled reads.
        executor.schedule(task, delaySeconds, TimeUnit.SECONDS);
        synchronized (this) {
            scheduled = true;
        }
    }

    private TopicSyncWorker(
        InstanceIdProvider instanceId,
        TopicStore store,
        TopicTaskQueue taskQueue,
        TopicsClient topicsClient,
        Context context,
        ScheduledExecutorService executor) {
        this.instanceId = instanceId;
        this.store = store;
        this.taskStore = taskQueue;
        this.topicsClient = topicsClient;
        this.context = context;
        this.executor = executor;
    }

    final boolean runTasks() throws IOException {
        while (true) {
            TopicOperation task;
            synchronized (this) {
                // Peeks instead of removing, so an operation that fails stays at the head for the
                // next run.
                task = taskStore.peek();
                if (task == null) {
                    isDebugLoggable();
                    return true;
                }
            }
            // On a retryable failure the task stays queued and false is returned. An IOException
            // from processTask propagates to the caller.
            if (!processTask(task)) {
                return false;
            }
            taskStore.remove(task);

            // Completes the oldest caller waiting for this operation.
            synchronized (pendingOperations) {
                java.lang.String key = task.key;
                if (pendingOperations.containsKey(key)) {
                    ArrayDeque<CompletionSource<Void>> tasks = pendingOperations.get(key);
                    CompletionSource<Void> taskCompletionSource = tasks.poll();
                    if (taskCompletionSource != null) {
                        taskCompletionSource.task.setResult(null);
                    }
                    // Removes a key whose queue is now empty, so the map never holds empty deques.
                    if (tasks.isEmpty()) {
                        pendingOperations.remove(key);
                    }
                }
            }
        }
    }

    private boolean processTask(TopicOperation task) throws IOException {
        try {
            java.lang.String action = task.operation;
            int kind = -1;
            // Switches on hashCode and then confirms with equals. 83 and 85 are the hash codes of
            // "S" and "U", which map to subscribe (0) and unsubscribe (1). Any other action leaves
            // kind at -1.
            switch (action.hashCode()) {
                case 83:         //S
                    if (action.equals("S")) {
                        kind = 0;
                    }
                    break;
                case 85:        //U
                    if (action.equals("U")) {
                        kind = 1;
                    }
                    break;
                default:
                    break;
            }
            switch (kind) {
                case 0:
                    java.lang.String topic = task.topic;
                    TopicsClient topicsClient = this.topicsClient;
                    java.lang.String senderId = instanceId.getSenderId();
                    Bundle params = new Bundle();
                    params.putString("gcm.topic", "/topics/".concat(java.lang.String.valueOf(topic)));

                    // Runs the response handler on the calling thread through Runnable::run, and
                    // blocks up to 30 seconds for the outcome through awaitTask.
                    awaitTask(topicsClient.sendTopicRequest(senderId, "/topics/".concat(java.lang.String.valueOf(topic)), params)
                            .continueWith(Runnable::run, new TopicResponseHandler(topicsClient)));

                    if (TopicSyncWorker.isDebugLoggable()) {
                        topic = task.topic;
                    }

                    break;
                case 1:
                    topic = task.topic;
                    topicsClient = this.topicsClient;
                    senderId = instanceId.getSenderId();
                    params = new Bundle();
                    params.putString("gcm.topic", "/topics/".concat(java.lang.String.valueOf(topic)));
                    // The delete flag is the only difference from the subscribe request.
                    params.putString("delete", "1");

                    awaitTask(topicsClient.sendTopicRequest(senderId, "/topics/".concat(java.lang.String.valueOf(topic)), params)
                            .continueWith(Runnable::run, new TopicResponseHandler(topicsClient)));

                    if (TopicSyncWorker.isDebugLoggable()) {
                        topic = task.topic;
                    }

                    break;
                // An unknown action counts as done, so runTasks removes it instead of stopping on
                // it.
                default:
                    isDebugLoggable();
                    break;
            }
            return true;
        } catch (IOException e) {
            // These two messages are treated as transient, so false is returned and the task stays
            // queued. Any other IOException with a message is rethrown, while one without a
            // message also returns false.
            if ("SERVICE_NOT_AVAILABLE".equals(e.getMessage()) || "INTERNAL_SERVER_ERROR".equals(e.getMessage())) {
                e.getMessage();
                return false;
            } else if (e.getMessage() != null) {
                throw e;
            } else {
                return false;
            }
        }
    }

    private static <T> void awaitTask(AsyncResult<T> result) throws IOException {
        try {
            AsyncResults.await(result, 30, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            // Unwraps the ExecutionException so callers see the original IOException or
            // RuntimeException. Any other cause is wrapped in a new IOException.
            java.lang.Throwable cause = e.getCause();
            if (cause instanceof IOException) {
                throw ((IOException) cause);
            } else if (cause instanceof java.lang.RuntimeException) {
                throw ((java.lang.RuntimeException) cause);
            } else {
                throw new IOException(e);
            }
        } catch (InterruptedException | TimeoutException e2) {
            // Interruption and the 30-second timeout both become SERVICE_NOT_AVAILABLE, which
            // processTask treats as retryable.
            throw new IOException("SERVICE_NOT_AVAILABLE", e2);
        }
    }

    final boolean isScheduled() {
        boolean result;
        synchronized (this) {
            result = this.scheduled;
        }
        return result;
    }

    private static boolean isDebugLoggable() {
        // Level 3 is Log.DEBUG.
        return Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3));
    }
}

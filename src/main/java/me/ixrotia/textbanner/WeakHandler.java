/*
 * Delayed-post wrapper over an Android Handler. postDelayed wraps each task in a ChainedRef node,
 * links that node into a doubly linked list under one shared ReentrantLock, and hands the handler
 * only the node's WeakRunnable. When the message fires, the WeakRunnable unlinks its node and runs
 * the task if it is still reachable. removeCallbacks finds a node by task identity, unlinks it and
 * cancels its queued message.
 */
package me.ixrotia.textbanner;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Posts runnables through a handler while holding them only weakly; the
 * posted runnables are kept in a lock-guarded linked list starting at head.
 */
public class WeakHandler {
    /**
     * Sentinel node with no task; real nodes always follow it, so every search starts at
     * head.next.
     */
    public final WeakHandler.ChainedRef head;
    /**
     * One lock is shared by the list and every node, so an unlink started from any node guards the
     * same structure.
     */
    public final ReentrantLock lock;
    public final WeakHandler.ExecHandler handler;

    public WeakHandler() {
        lock = new ReentrantLock();
        head = new WeakHandler.ChainedRef(lock, (Runnable)null);
        handler = new WeakHandler.ExecHandler();
    }

    /**
     * Each new node goes directly after head, so the most recent post is found first.
     */
    public final void postDelayed(Runnable task, long delay) {
        if (task == null) {
            throw new NullPointerException("Runnable can't be null");
        } else {
            WeakHandler.ChainedRef wrapper = new WeakHandler.ChainedRef(this.lock, task);
            ReentrantLock lock = this.head.lock;
            lock.lock();
            try {
                ChainedRef nextRef = head.next;
                if (nextRef != null) {
                    nextRef.previous = wrapper;
                }
                wrapper.next = nextRef;
                head.next = wrapper;
                wrapper.previous = head;
            } finally {
                lock.unlock();
            }
            // Posted outside the lock; the message queue holds only the WeakRunnable, whose
            // references to the task and node are weak, while the list keeps the node and its task
            // reachable.
            this.handler.postDelayed(wrapper.weakRunnable, delay);
        }
    }

    /**
     * Compares by identity and stops at the first match, so when the same task was posted twice
     * only the latest post is cancelled.
     */
    public final void removeCallbacks(Runnable task) {
        ReentrantLock lock = this.head.lock;
        lock.lock();

        WeakRunnable r = null;
        try {
            for(WeakHandler.ChainedRef curr = head.next;
                    curr != null; curr = curr.next) {
                if (curr.runnable == task) {
                    // unlink takes the lock again; ReentrantLock lets the thread that holds it
                    // re-enter, so this does not block.
                    r = curr.unlink();
                    break;
                }
            }
        } finally {
            lock.unlock();
        }
        // The handler cancellation happens after the lock is released; a null task never matches,
        // because head is skipped and postDelayed rejects null.
        if (r != null) {
            this.handler.removeCallbacks(r);
        }
    }
    public static class ExecHandler extends Handler {
        /**
         * No messages are handled; the handler is used only for posted runnables.
         */
        public void handleMessage(Message msg) {
        }
    }

    public static class ChainedRef {
        public final Runnable runnable;
        public final ReentrantLock lock;
        public WeakHandler.ChainedRef next;
        public WeakHandler.ChainedRef previous;
        public final WeakHandler.WeakRunnable weakRunnable;

        /**
         * Each node builds its own WeakRunnable from weak references to the task and to the node
         * itself.
         */
        public ChainedRef(ReentrantLock lock, Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            WeakReference runnableRef = new WeakReference(runnable);
            WeakReference chainedRef = new WeakReference(this);
            this.weakRunnable = new WeakHandler.WeakRunnable(runnableRef, chainedRef);
        }

        /**
         * On a node that is already unlinked both links are null, so nothing changes and the same
         * WeakRunnable is still returned.
         */
        public final WeakHandler.WeakRunnable unlink() {
            ReentrantLock lock = this.lock;
            lock.lock();

            try {
                WeakHandler.ChainedRef previous = this.previous;
                if (previous != null) {
                    previous.next = next;
                }

                ChainedRef nextRef = this.next;
                if (nextRef != null) {
                    nextRef.previous = previous;
                }

                // Clearing both links makes a later unlink of this node change nothing.
                this.previous = null;
                this.next = null;
            } finally {
                lock.unlock();
            }

            return this.weakRunnable;
        }
    }

    public static class WeakRunnable implements Runnable {
        public final WeakReference chainRef;
        public final WeakReference runnableRef;

        /**
         * Unlinks first so the list no longer holds a node whose message has fired; if either weak
         * reference has been cleared, that step is skipped.
         */
        public void run() {
            Runnable runnable = (Runnable)this.runnableRef.get();
            WeakHandler.ChainedRef ref = (WeakHandler.ChainedRef)this.chainRef.get();
            if (ref != null) {
                ref.unlink();
            }

            if (runnable != null) {
                runnable.run();
            }

        }

        public WeakRunnable(WeakReference runnableRef, WeakReference chainRef) {
            this.runnableRef = runnableRef;
            this.chainRef = chainRef;
        }
    }
}

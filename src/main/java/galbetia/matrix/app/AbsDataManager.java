/*
 * Keeps a record of the topics this manager has subscribed to, so that they can be subscribed
 * again whenever the socket connection is re-established. The manager registers itself with the
 * shared socket manager when it is built. subscribe and unsubscribe update the recorded set and
 * forward the call to the socket manager. onConnected replays every recorded topic. The methods
 * that touch the set are synchronized on the instance, so they share one lock with the copy taken
 * in onConnected.
 */
package galbetia.matrix.app;

import galbetia.matrix.MatrixCallback;
import galbetia.matrix.MatrixError;
import galbetia.matrix.subscription.Topic;

import java.util.HashSet;
import java.util.Set;

class AbsDataManager implements SocketManager.ConnectionListener {
    /**
     * Topics this manager wants to stay subscribed to; duplicates collapse according to Topic's
     * equals and hashCode.
     */
    private Set<Topic> mTopics = new HashSet<Topic>();

    AbsDataManager() {
        // Registration is what makes onConnected fire, so every subclass instance re-subscribes
        // its topics after a reconnect.
        Matrix.socketManager().addConnectionListener(this);
    }

    protected synchronized void subscribe(Topic topic, MatrixCallback<Void> callback) {
        // The topic is recorded before the socket call, so onConnected replays it even if this
        // first attempt fails.
        mTopics.add(topic);

        Matrix.socketManager().subscribe(topic, callback);
    }

    protected synchronized void unsubscribe(Topic topic, MatrixCallback<Void> callback) {
        mTopics.remove(topic);

        Matrix.socketManager().unsubscribe(topic, callback);
    }

    public synchronized void unsubscribeAll() {
        unsubscribeAllType(null);
    }

    /**
     * A null type removes every topic, while a non-null type removes only topics whose getType()
     * equals it; an unknown type removes nothing.
     */
    protected synchronized void unsubscribeAllType(String type) {
        // Matching topics are collected first and removed in a second loop, because removing from
        // mTopics while iterating over it would throw ConcurrentModificationException.
        Set<Topic> removing = new HashSet<Topic>();
        if (null != type) {
            for (Topic topic : mTopics) {
                if (type.equals(topic.getType())) {
                    removing.add(topic);
                }
            }

            for (Topic removiedTopic : removing) {
                mTopics.remove(removiedTopic);
            }
        } else {
            removing.addAll(mTopics);
            mTopics.clear();
        }

        for (Topic topic : removing) {
            // This runs under the same lock, which is reentrant; the removal inside unsubscribe is
            // a no-op because the topic is already gone from mTopics.
            unsubscribe(topic, null);
        }
    }

    @Override
    public void onConnected() {
        // Runs on reconnect and iterates a copy taken under the lock, so a concurrent subscribe or
        // unsubscribe cannot change the set during this loop. Errors from these subscriptions are ignored.
        Set<Topic> topics;
        synchronized (this) {
            topics = new HashSet<Topic>(mTopics);
        }
        for (Topic topic : topics) {
            Matrix.socketManager().subscribe(topic, new MatrixCallback<Void>() {
                @Override
                public void error(MatrixError err) {
                }

                @Override
                public void success(Void voidObj) {
                }
            });
        }
    }

    @Override
    public void onDisconnected() {
    }
}

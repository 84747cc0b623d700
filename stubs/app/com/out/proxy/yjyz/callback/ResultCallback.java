/* Part of the YJYZ stand-in (see YJYZ): the caller registers its handlers on the Callback it is given. */
package com.out.proxy.yjyz.callback;

import com.out.proxy.yjyz.entity.VerifyException;

public interface ResultCallback<R> {
    void initCallback(Callback<R> callback);

    class Callback<R> {
        private Handler<R> complete;
        private Handler<VerifyException> error;
        private Runnable cancel;
        private Runnable otherLogin;
        private Handler<Integer> other;

        public void onComplete(Handler<R> handler) { complete = handler; }
        public void onError(Handler<VerifyException> handler) { error = handler; }
        public void onCancel(Runnable handler) { cancel = handler; }
        public void onOtherLogin(Runnable handler) { otherLogin = handler; }
        public void authActivityOtherCallback(Handler<Integer> handler) { other = handler; }

        public void complete(R result) {
            if (complete != null) complete.handle(result);
        }

        public void error(VerifyException e) {
            if (error != null) error.handle(e);
        }

        public void cancel() {
            if (cancel != null) cancel.run();
        }

        public void other(int code) {
            if (other != null) other.handle(code);
        }
    }

    interface Handler<T> {
        void handle(T value);
    }
}

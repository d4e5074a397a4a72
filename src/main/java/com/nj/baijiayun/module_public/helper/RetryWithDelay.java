/*
 * Serves as an RxJava retryWhen handler. Each upstream error is mapped to a two-second timer,
 * whose emission triggers a resubscribe, until a sixth error, which is passed on instead.
 */
package com.nj.baijiayun.module_public.helper;

import com.nj.baijiayun.logger.core.Logger;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class RetryWithDelay implements Function<Observable<? extends Throwable>,ObservableSource<?>> {
  /**
   * Counted per instance and never reset, so streams sharing one instance share a single budget of
   * five retries.
   */
  private int retryCount;
  @Override
  public ObservableSource<?> apply(Observable<? extends Throwable> throwableObservable) throws Exception {
    return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
      @Override
      public ObservableSource<?> apply(Throwable throwable) throws Exception {
        Logger.log("retryCount--->"+retryCount+"------5");
        if (++retryCount <= 5) {
          return Observable.timer(2000, TimeUnit.MILLISECONDS);
        }
        return Observable.error(throwable);
      }
    });
  }
}

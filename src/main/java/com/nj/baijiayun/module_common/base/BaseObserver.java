/*
 * Base RxJava observer for ApiResult responses that routes each response to login-expiry handling,
 * onSuccess, or onFailure. On failure it shows a toast and calls onComplete itself.
 */
package com.nj.baijiayun.module_common.base;

import android.text.TextUtils;
import android.util.Log;

import com.nj.baijiayun.basic.bus.EventBusManager;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_common.error.ErrorHandler;
import com.nj.baijiayun.module_common.event.LoginExpiredEvent;
import com.nj.baijiayun.module_common.mvp.BaseView;

import io.reactivex.Observer;

import java.util.Vector;

public abstract class BaseObserver<T extends ApiResult> implements Observer<T>
{

	// tags of requests that are still running
	private static volatile Vector<String> pendingRequests = new Vector<>();

	protected BaseObserver(){}

	public BaseObserver( BaseView loadingView )
	{
		this( loadingView, "" );
	}

	public BaseObserver( BaseView loadingView, String tag )
	{
		this.loadingView = loadingView;
		requestTag = tag;
	}

	private BaseView loadingView;

	public String requestTag;

	public abstract void onSuccess( T value );

	public abstract void onFailure( Exception e );

	public void onStart()
	{

	}

	public static boolean isPending( String requestTag)
	{
		return pendingRequests.contains(requestTag);
	}

	@Override
	public void onNext( T value )
	{
		// A login-expired result only posts LoginExpiredEvent, skipping onFailure and onComplete,
		// so the loading view stays open.
		if ( value.isNeedLogin() || "登录已过期,请重新登录!".equals( value.getMsg() ) )
		{
			EventBusManager.getInstance().post( new LoginExpiredEvent() );
		}
		else
		{
			if ( value.isSuccess() )
			{
				onSuccess( value );
			}
			else
			{
				ToastUtils.showShortToast( value.getMsg() );
				onFailure( new Exception( value.getMsg() ) );
				onComplete();
			}
		}
	}

	@Override
	public void onError( Throwable e )
	{
		Log.d( "MX-Teacher", "onError: "+e.getMessage() );
		// Converted before the branch, but used only in the non-expired path.
		Exception err = ErrorHandler.toException( e );
		//登录已过期
		if ( "登录已过期,请重新登录!".equals( e.getMessage() ) )
		{
			EventBusManager.getInstance().post( new LoginExpiredEvent() );
		}
		else
		{
			// A "closed" message suppresses the toast.
			if( e.getMessage() != null && !e.getMessage().equals("closed")){
				ToastUtils.showShortToast( e.getMessage() );
			}
			// A host-resolution failure shows its raw message and then a second network-error
			// toast.
			if( e.getMessage() != null && e.getMessage().contains("Unable to resolve host")){
				ToastUtils.showShortToast("网络连接异常，请检查您的网络状态！");
			}
			onFailure( err );
			onComplete();
		}

	}

	@Override
	public int hashCode()
	{
		return super.hashCode();
	}

	@Override
	public void onComplete()
	{
		Log.d( "MX-Teacher", "onComplete: "+loadingView+"---"+requestTag );
		// Cleared after the first removal, so calling onComplete again leaves the pending set
		// untouched.
		if ( !TextUtils.isEmpty( requestTag ) )
		{
			pendingRequests.remove( requestTag );
		}
		requestTag = "";
		if ( loadingView != null )
		{
			loadingView.closeLoadV();
		}
	}
}

/*
 * Declares six asynchronous data operations in the Kotlin suspend-function shape. Each takes a
 * Continuation last and returns Object, which is either the result or a suspension marker.
 */
package data2;

import com.galvito.serviceapi.bean.config.ConfigBean;
import com.galvito.serviceapi.bean.notification.PopupAggregationBean;
import com.galvito.serviceapi.bean.order.PendingOrderBean;
import com.galvito.serviceapi.bean.visit.VisitCountBean;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface HomeDataSource {
	 Object getVisitCount(Continuation<? super VisitCountBean> p0);
	
	 /**
	  * Completes with a Boolean result rather than Unit, unlike updateReadStatus.
	  */
	 Object deleteOrderNotification(String p0, Continuation<? super Boolean> p1);
	
	 Object getConfig(Continuation<? super ConfigBean> p0);
	
	 Object updateReadStatus(String p0, Continuation<? super Unit> p1);
	
	 Object getPopupAggregation(String p0, Continuation<? super PopupAggregationBean> p1);
	
	 Object getPendingOrder(boolean p0, Continuation<? super PendingOrderBean> p1);
}

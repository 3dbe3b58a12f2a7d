/*
 * Tracks event-bus subscriptions per lifecycle owner and removes them when that owner is
 * destroyed. registerSubscription stores a SubscriptionInfo under a generated id and attaches a
 * LifecycleEventObserver that sets isActive on ON_START and ON_STOP and unregisters on ON_DESTROY.
 * initialize also adds application-wide Activity callbacks and, for each FragmentActivity created
 * afterward, fragment callbacks; both sweep subscriptions by owner instance on destruction as a
 * second cleanup path. The two maps share the subscription id as key, and entries leave them only
 * through unregisterSubscription.
 */
package com.obreren.common.data.event.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.obreren.common.data.event.FlowBusTag
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

class EventLifecycleManager private constructor() {
    
    companion object {
        /**
         * Property form of getInstance, named instance() for Java callers through JvmName.
         */
        val instance: EventLifecycleManager
            @JvmName("instance") get() = getInstance()

        @Volatile
        private var INSTANCE: EventLifecycleManager? = null
        
        /**
         * Double-checked locking: the volatile read skips the lock once the manager exists, and
         * the second check inside synchronized stops two threads that both saw null from each
         * creating a manager.
         */
        fun getInstance(): EventLifecycleManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: EventLifecycleManager().also { INSTANCE = it }
            }
        }
    }
    
    /**
     * Keyed by subscription id and holds both started and stopped entries, with isActive telling
     * them apart.
     */
    private val activeSubscriptions = ConcurrentHashMap<String, SubscriptionInfo>()
    /**
     * Same keys as activeSubscriptions, kept so unregisterSubscription can detach the exact
     * observer instance that was added.
     */
    private val lifecycleObservers = ConcurrentHashMap<String, LifecycleEventObserver>()
    private var activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null
    
    fun initialize(application: Application) {
        setupActivityLifecycleCallbacks(application)
    }
    
    fun registerSubscription(
        tag: FlowBusTag,
        lifecycleOwner: LifecycleOwner,
        subscriber: String = getSubscriberName(lifecycleOwner)
    ): String {
        val subscriptionId = generateSubscriptionId(tag, subscriber)
        
        activeSubscriptions[subscriptionId] = SubscriptionInfo(
            tag = tag,
            subscriber = subscriber,
            lifecycleOwner = WeakReference(lifecycleOwner),
            subscribeTime = System.currentTimeMillis()
        )
        
        val observer = LifecycleEventObserver { owner, event ->
            handleLifecycleEvent(subscriptionId, owner, event)
        }
        
        lifecycleObservers[subscriptionId] = observer
        // Added last because addObserver replays events up to the owner's current state, and
        // handleLifecycleEvent ignores ids not yet in activeSubscriptions; registering on a
        // started owner sends ON_START at once and leaves isActive true.
        lifecycleOwner.lifecycle.addObserver(observer)
        
        return subscriptionId
    }
    
    fun unregisterSubscription(subscriptionId: String) {
        // Unknown or already removed ids have no effect, so repeated calls from the ON_DESTROY
        // path and the owner sweeps do nothing more.
        val subscriptionInfo = activeSubscriptions[subscriptionId]
        subscriptionInfo?.let {
            it.isActive = false
            
            val observer = lifecycleObservers.remove(subscriptionId)
            // If the owner has been collected, the observer is not detached from any lifecycle,
            // but both map entries are still dropped.
            val owner = it.lifecycleOwner.get()
            
            if (observer != null && owner != null) {
                owner.lifecycle.removeObserver(observer)
            }
            
            activeSubscriptions.remove(subscriptionId)
        }
    }
    
    private fun handleLifecycleEvent(
        subscriptionId: String,
        owner: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // Events that arrive for ids already unregistered are ignored.
        val subscriptionInfo = activeSubscriptions[subscriptionId] ?: return
        
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                // Unregister runs before clearing by owner, so this id is already gone when
                // the owner-wide sweep runs and is not visited twice.
                unregisterSubscription(subscriptionId)
                
                // Only Activity and Fragment owners get the sweep; for any other owner only this
                // one id is removed.
                if (owner is Activity || owner is Fragment) {
                    clearSubscriptionsForLifecycleOwner(owner)
                }
            }
            Lifecycle.Event.ON_STOP -> {
                // Stopped subscriptions stay in the map but drop out of the active count and out
                // of getActiveSubscriptions.
                subscriptionInfo.isActive = false
            }
            Lifecycle.Event.ON_START -> {
                subscriptionInfo.isActive = true
            }
            else -> {
            }
        }
    }
    
    // Subscriptions are matched to their owner by the identity of the stored lifecycle owner.
    private fun clearSubscriptionsForLifecycleOwner(owner: Any) {
        // Matching is by instance, so other live owners of the same or a similarly named class
        // keep their entries.
        activeSubscriptions.entries
            .filter { entry ->
                when (owner) {
                    is Activity -> entry.value.lifecycleOwner.get() === owner
                    is Fragment -> entry.value.lifecycleOwner.get() === owner
                    else -> false
                }
            }
            .forEach { (id, _) ->
                unregisterSubscription(id)
            }
    }
    
    private fun setupActivityLifecycleCallbacks(application: Application) {
        activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is FragmentActivity) {
                    // Only activities created after initialize get fragment callbacks, and only
                    // FragmentActivity ones, since the callbacks hang on supportFragmentManager.
                    registerFragmentLifecycleCallbacks(activity)
                }
            }
            
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            
            override fun onActivityDestroyed(activity: Activity) {
                // Clears by instance, so subscriptions from other live instances of the same
                // Activity class are kept.
                clearSubscriptionsForLifecycleOwner(activity)
            }
        }
        
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }
    
    private fun registerFragmentLifecycleCallbacks(
        activity: FragmentActivity
    ) {
        // The true flag reports child fragments too, so nested fragments are swept when destroyed.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentDestroyed(
                    fm: FragmentManager,
                    f: Fragment
                ) {
                    clearSubscriptionsForLifecycleOwner(f)
                }
            },
            true
        )
    }
    
    private fun generateSubscriptionId(tag: FlowBusTag, subscriber: String): String {
        // Builds subscriber_tagHash_millis, so HomeFragment with tag hash 42 at time 1000 gives
        // HomeFragment_42_1000. The same subscriber and tag registered within one millisecond get
        // the same id, and the later registration replaces the stored info and observer entries.
        return "${subscriber}_${tag.hashCode()}_${System.currentTimeMillis()}"
    }
    
    private fun getSubscriberName(lifecycleOwner: LifecycleOwner): String {
        // Every branch yields the runtime class's simple name, so instances of one class share a
        // subscriber name and their ids differ only by the time part.
        return when (lifecycleOwner) {
            is Activity -> lifecycleOwner.javaClass.simpleName
            is Fragment -> lifecycleOwner.javaClass.simpleName
            else -> lifecycleOwner.javaClass.simpleName
        }
    }
    
    fun getActiveSubscriptionCount(): Int {
        return activeSubscriptions.count { it.value.isActive }
    }
    
    fun getActiveSubscriptions(): Map<String, SubscriptionInfo> {
        // Returns a new filtered map, so later changes to the manager are not seen through it.
        return activeSubscriptions.filter { it.value.isActive }
    }
    
    fun clearAllSubscriptions() {
        // Keys are copied first because each unregister removes from the map being walked.
        activeSubscriptions.keys.toList().forEach { unregisterSubscription(it) }
    }
    
    fun clearSubscriptionsForEvent(tag: FlowBusTag) {
        // Tags match by equals, and filter builds a list before any unregister, so removal does
        // not disturb the walk.
        activeSubscriptions.entries
            .filter { it.value.tag == tag }
            .forEach { (id, _) -> unregisterSubscription(id) }
    }
    
    fun printSubscriptionStats() {
        val active = getActiveSubscriptionCount()
        // Total also counts stopped entries, while active counts only started ones.
        val total = activeSubscriptions.size
        
        println("========== 事件订阅统计 ==========")
        println("活跃订阅: $active")
        println("总订阅数: $total")
        println("生命周期观察者: ${lifecycleObservers.size}")
        
        // Per-tag lines cover only active subscriptions, grouped by tag equality.
        activeSubscriptions.values
            .filter { it.isActive }
            .groupBy { it.tag }
            .forEach { (tag, subscriptions) ->
                println("事件 $tag: ${subscriptions.size} 个订阅")
            }
        
        println("================================")
    }
    
    fun destroy() {
        // Removes every subscription; the activity and fragment callbacks stay registered.
        clearAllSubscriptions()
    }
    
    /**
     * The owner is held weakly so the manager alone does not keep a destroyed Activity or Fragment
     * reachable; isActive is the only mutable field and is part of equals.
     */
    data class SubscriptionInfo(
        val tag: FlowBusTag,
        val subscriber: String,
        val lifecycleOwner: WeakReference<LifecycleOwner>,
        val subscribeTime: Long = System.currentTimeMillis(),
        var isActive: Boolean = true
    )
}

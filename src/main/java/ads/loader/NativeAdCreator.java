/*
 * Runs as a Kotlin coroutine body that never suspends. create copies the captured cache and unit
 * id into a fresh instance. invoke builds one and runs invokeSuspend at once, so the ad is created
 * and cached as soon as the coroutine starts.
 */
package ads.loader;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.quarilin.admobs.component.EkaNativeAd;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.Unit;

import java.util.LinkedHashMap;

// Creates a native ad for the unit id, starts it and stores it in the cache.
public final class NativeAdCreator extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AdCaches adCaches;
   public final String unitId;

   public NativeAdCreator(AdCaches adCaches, String unitId, Continuation continuation) {
      super(2, continuation);
       this.adCaches = adCaches;
       this.unitId = unitId;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new NativeAdCreator(this.adCaches, this.unitId, continuation);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      NativeAdCreator creator = (NativeAdCreator)this.create((CoroutineScope)p1, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      // invoke returns Unit, which is also the only value invokeSuspend ever returns.
      creator.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the coroutine was resumed with a failure, this throws before any ad is built.
      ResultKt.throwOnFailure($result);
      AdCaches caches = this.adCaches;

      EkaNativeAd nativeAd = new EkaNativeAd((Context)caches.context, null, 6);
      String unitId = this.unitId;
      // The ad starts loading before it is cached under its unit id. LinkedHashMap.put replaces
      // any ad already stored under that id.
      nativeAd.initAndLoad(unitId);
      ((LinkedHashMap)caches.nativeAds).put(unitId, nativeAd);
      return Unit.INSTANCE;
   }
}

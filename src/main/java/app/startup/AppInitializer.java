/*
 * Runs app-startup components: a process-wide singleton reads a metadata Bundle, keeps the classes
 * whose value matches the startup string and which implement Initializer, then creates each one.
 * Initialization is recursive and depth-first, so an initializer's dependencies are created before
 * it. Results are cached per class in initialized, and a per-run set of classes in progress
 * detects cycles. Failures surface as InitializationException.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.datastore.preferences.protobuf.InitializationException;
import androidx.lifecycle.GameContentFactory;
import androidx.startup.Initializer;

import com.sollaro.duels.rpg.pvp.arena.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppInitializer {
  public static final Object lock = new Object();

  /**
   * volatile so the double-checked lock in getInstance publishes a fully built instance.
   */
  public static volatile AppInitializer instance;

  public final Context context;
  public final HashSet<Class<? extends Initializer<?>>> discovered;
  /**
   * Created results keyed by initializer class, so each initializer runs at most once per
   * instance.
   */
  public final HashMap<Class<?>, Object> initialized;

  public AppInitializer(@NonNull Context context) {
    this.context = context.getApplicationContext();
    discovered = new HashSet<>();
    initialized = new HashMap<>();
  }

  @NonNull
  public static AppInitializer getInstance(@NonNull Context context) {
    if(instance == null) {
      synchronized(lock) {
        if(instance == null) {
          instance = new AppInitializer(context);
        }
      }
    }
    return instance;
  }

  /**
   * A null bundle does nothing. The discovered set has no defined order, so ordering between
   * components rests only on their declared dependencies.
   */
  public final void discoverAndInitialize(@Nullable Bundle providerInfo) {
    String startupKey = context.getString(R.string.androidx_startup);
    try {
      if(providerInfo != null) {
        HashSet<Class<?>> initializing = new HashSet<>();
        Set<String> keys = providerInfo.keySet();
        for(String key: keys) {
          String value = providerInfo.getString(key, null);
          if(startupKey.equals(value)) {
            // A listed key whose class cannot be loaded aborts discovery, wrapped in InitializationException.
            Class<?> clazz = Class.forName(key);
            if(Initializer.class.isAssignableFrom(clazz)) {
              Class<? extends Initializer<?>> component = (Class<? extends Initializer<?>>) clazz;
              discovered.add(component);
            }
          }
        }
        // One initializing set is shared across all roots, so a cycle that spans roots is still
        // detected.
        for(Class<? extends Initializer<?>> component: discovered) {
          doInitialize(component, initializing);
        }
      }
    } catch(ClassNotFoundException exception) {
      throw new InitializationException(exception);
    }
  }

  /**
   * Returns the cached result when present; otherwise it marks the component in progress,
   * initializes its dependencies, creates it and caches the result. The local instance shadows the
   * static singleton field.
   */
  public final Object doInitialize(
      @NonNull Class<? extends Initializer<?>> component,
      @NonNull HashSet<Class<?>> initializing
  ) {
    if(GameContentFactory.isTraceEnabled()) {
      Trace.beginSection(component.getSimpleName());
    }
    try {
      // A component that is still in progress on the current call chain means a dependency cycle.
      if(initializing.contains(component)) {
        String message = String.format(
            "Cannot initialize %s. Cycle detected.", component.getName()
        );
        throw new IllegalStateException(message);
      }
      Object instance;
      if(!initialized.containsKey(component)) {
        initializing.add(component);
        try {
          Initializer<?> initializer = component.getDeclaredConstructor().newInstance();
          List<Class<? extends Initializer<?>>> dependencies =
              initializer.dependencies();
          // Dependencies already in the cache are skipped, and the rest are created recursively
          // before this component.
          if(!dependencies.isEmpty()) {
            for(Class<? extends Initializer<?>> clazz: dependencies) {
              if(!initialized.containsKey(clazz)) {
                doInitialize(clazz, initializing);
              }
            }
          }
          instance = initializer.create(context);
          // The component is removed from the in-progress set before caching, so a later lookup of
          // it is a cache hit rather than a cycle.
          initializing.remove(component);
          initialized.put(component, instance);
        } catch(Throwable throwable) {
          // Any failure, including the cycle exception from a nested call, surfaces wrapped in
          // InitializationException.
          throw new InitializationException(throwable);
        }
      } else {
        instance = initialized.get(component);
      }
      return instance;
    } finally {
      Trace.endSection();
    }
  }
}

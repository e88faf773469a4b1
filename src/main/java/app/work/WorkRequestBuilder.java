/*
 * Builds a one-time work request from the builder's id, spec and tags. Expedited work that carries
 * constraints other than network or storage is rejected. After each build, the builder is reset
 * with a new random id and a copied spec, so it can be used again.
 */
package app.work;

import android.os.Build;

import java.util.HashSet;
import java.util.UUID;

import spec.WorkSpec;

public abstract class WorkRequestBuilder {
    public UUID workId;
    public WorkSpec workSpec;
    public HashSet<String> tags;

    /**
     * Casting this to OneTimeRequestBuilder means any other subclass fails with
     * ClassCastException; the request takes the current spec object and tags set directly.
     */
    public final OneTimeRequest build() {
        WorkRequestBuilder builder = (OneTimeRequestBuilder) this;
        UUID uuid = builder.workId;
        WorkSpec workSpec2 = builder.workSpec;
        HashSet<String> set = builder.tags;
        OneTimeRequest request = new OneTimeRequest();
        request.id = uuid;
        request.workSpec = workSpec2;
        request.tags = set;
        WorkConstraints constraints = this.workSpec.constraints;
        int sdk = Build.VERSION.SDK_INT;
        // True when a battery, charging or idle constraint is set, or content URI triggers exist;
        // the triggers count only on SDK 24 and above, idle only on SDK 23 and above, and storage
        // and network never count.
        boolean z = sdk >= 24 && constraints.contentUriTriggers.triggers.size() > 0 || constraints.requiresBatteryNotLow || constraints.requiresCharging || sdk >= 23 && constraints.requiresDeviceIdle;
        // The check runs after the request object is made but before the reset, so a throw leaves
        // the builder's id and spec untouched.
        if (this.workSpec.expedited && z) {
            throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
        }
        this.workId = UUID.randomUUID();
        WorkSpec oldWorkSpec = this.workSpec;
        // The builder keeps a fresh copy of the spec so later changes don't touch the built request
        WorkSpec copy = new WorkSpec();
        // Defaults are set first and most are overwritten below; the trigger delays on the new
        // constraints stay at -1 because they are never copied.
        copy.state = WorkState.ENQUEUED;
        copy.output = copy.input = WorkData.EMPTY;
        copy.constraints = WorkConstraints.NONE;
        copy.backoffPolicy = 1;
        copy.backoffDelayDuration = 30000L;
        copy.scheduleRequestedAt = -1L;
        copy.outOfQuotaPolicy = 1;
        copy.id = oldWorkSpec.id;
        copy.workerClassName = oldWorkSpec.workerClassName;
        copy.state = oldWorkSpec.state;
        copy.inputMergerClassName = oldWorkSpec.inputMergerClassName;
        copy.input = new WorkData(oldWorkSpec.input);
        copy.output = new WorkData(oldWorkSpec.output);
        copy.initialDelay = oldWorkSpec.initialDelay;
        copy.intervalDuration = oldWorkSpec.intervalDuration;
        copy.flexDuration = oldWorkSpec.flexDuration;
        WorkConstraints oldConstraints = oldWorkSpec.constraints;
        WorkConstraints newConstraints = new WorkConstraints(0);
        newConstraints.requiredNetworkType = NetworkType.NOT_REQUIRED;
        newConstraints.triggerContentUpdateDelay = -1L;
        newConstraints.triggerMaxContentDelay = -1L;
        newConstraints.contentUriTriggers = new UriTriggerSet();
        newConstraints.requiresCharging = oldConstraints.requiresCharging;
        newConstraints.requiresDeviceIdle = oldConstraints.requiresDeviceIdle;
        newConstraints.requiredNetworkType = oldConstraints.requiredNetworkType;
        newConstraints.requiresBatteryNotLow = oldConstraints.requiresBatteryNotLow;
        newConstraints.requiresStorageNotLow = oldConstraints.requiresStorageNotLow;
        // The trigger set object itself is assigned, so both the old and new constraints refer to
        // the same set.
        newConstraints.contentUriTriggers = oldConstraints.contentUriTriggers;
        copy.constraints = newConstraints;
        copy.runAttemptCount = oldWorkSpec.runAttemptCount;
        copy.backoffPolicy = oldWorkSpec.backoffPolicy;
        copy.backoffDelayDuration = oldWorkSpec.backoffDelayDuration;
        copy.periodStartTime = oldWorkSpec.periodStartTime;
        copy.minimumRetentionDuration = oldWorkSpec.minimumRetentionDuration;
        copy.scheduleRequestedAt = oldWorkSpec.scheduleRequestedAt;
        copy.expedited = oldWorkSpec.expedited;
        copy.outOfQuotaPolicy = oldWorkSpec.outOfQuotaPolicy;
        this.workSpec = copy;
        // Replaces the id copied from the old spec, so the builder's spec matches its new workId,
        // while the request keeps the old spec and id.
        copy.id = this.workId.toString();
        return request;
    }
}

/*
 * Value object holding six nullable settings copied from a ResultConfigBuilder, with builder.a
 * through builder.f in field order. equals and hashCode both use all six fields, so equal
 * instances always produce the same hash.
 */
package app.model;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;

public final class ResultConfig {
    public final SourceType sourceType;
    public final SourceKind sourceKind;
    public final TargetType targetType;
    public final TargetKind targetKind;
    public final Boolean enabled;
    public final Float weight;

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuit; a null or non-ResultConfig argument fails the instanceof test
        // and gives false.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ResultConfig)) {
            return false;
        }
        ResultConfig resultConfig = (ResultConfig) obj;
        // Objects.equal treats two nulls as equal, so fields left unset on both sides still match.
        return Objects.equal(sourceType, resultConfig.sourceType) && Objects.equal(sourceKind, resultConfig.sourceKind) && Objects.equal(targetType, resultConfig.targetType) && Objects.equal(targetKind, resultConfig.targetKind) && Objects.equal(enabled, resultConfig.enabled) && Objects.equal(weight, resultConfig.weight);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode accepts null elements, so unset fields add a fixed contribution instead
        // of throwing.
        return Arrays.hashCode(new Object[]{sourceType, sourceKind, targetType, targetKind, enabled, weight});
    }

    public ResultConfig(ResultConfigBuilder builder) {
        sourceType = builder.a;
        sourceKind = builder.b;
        targetType = builder.c;
        targetKind = builder.d;
        enabled = builder.e;
        weight = builder.f;
    }
}

/*
 * Immutable pair of display strings, a time and a duration, with value-based equals, hashCode and
 * toString; either may be null.
 */
package payment.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class OrderModel{
	@Nullable
	public final String time;

	@Nullable
	public final String duration;

	public OrderModel(@Nullable String time, @Nullable String duration) {
		super();
		this.time = time;
		this.duration = duration;
	}
	@Nullable
	public final String getDuration() {
		return this.duration;
	}
	@Nullable
	public final String getTime() {
		return this.time;
	}

	// Replaces the arguments flagged in mask with their defaults.
	public OrderModel(@Nullable String time, @Nullable String duration, int mask, DefaultConstructorMarker marker) {
		// Bit 1 nulls time and bit 2 nulls duration, and the marker is ignored; for example, mask
		// 2 keeps time and drops duration.
		this((mask & 1) != 0 ? null : time, (mask & 2) != 0 ? null : duration);
	}

	public OrderModel() {
		// Delegates with mask 3, so both fields end up null whatever the placeholder arguments
		// hold.
		this(null, null, 3, null);
	}

	@Override
	public boolean equals(Object other) {
		// 判断是否是相同对象
		if (this == other)
			return true;
		// 判断是否是相同类型
		if (!(other instanceof OrderModel))
			return false;
		OrderModel item = (OrderModel) other;
		// 依次判断对象属性值是否相同
		if (!Intrinsics.areEqual(this.time, item.time))
			return false;
		if (!Intrinsics.areEqual(this.duration, item.duration))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Null fields hash as 0; for example, time "a" (hash 97) with a null duration gives 97 *
		// 31 + 0 = 3007.
		return (time == null?0:time.hashCode()) * 31 + (duration == null?0:duration.hashCode());
	}

	@Override
	public String toString() {
		return "OrderModel(time=" + time + ", duration=" + duration + ")";
	}
}

package property.delegate;

import kotlin.reflect.KProperty;

/**
 * 属性委托基类，在值更新前后分别回调。
 *
 * @param <V> 属性值类型
 */
public abstract class ObservableProperty<V> implements PropertyDelegate<Object, V> {
    private V value;

    public ObservableProperty(V t) {
        this.value = t;
    }

    /**
     * 在值真正更新前触发，可在此校验新值。
     *
     * @param property  被修改的属性描述
     * @param oldValue  旧值
     * @param newValue  新值
     * @return 返回 {@code true} 表示允许更新，否则阻止本次赋值
     */
    public boolean beforeChange(KProperty<?> property, V oldValue, V newValue) {
        return true;
    }

    /**
     * 在值真正更新后触发，可在此执行副作用逻辑。
     *
     * @param property  被修改的属性描述
     * @param oldValue  旧值
     * @param newValue  新值
     */
    public void afterChange(KProperty<?> property, V oldValue, V newValue) {
    }

    @Override
    public V getValue(Object thisRef, KProperty<?> property) {
        return value;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, V t) {
        V oldValue = value;
        if (!beforeChange(property, oldValue, t)) return;
        value = t;
        afterChange(property, oldValue, t);
    }
}

package property.delegate;

import kotlin.reflect.KProperty;

/**
 * 属性委托
 *
 * @param <T> 所属实例类型
 * @param <V> 属性值类型
 */
public interface PropertyDelegate<T, V> {
    /**
     * 获取属性值
     *
     * @param thisRef  所属实例
     * @param property 属性
     * @return 属性值
     */
    V getValue(T thisRef, KProperty<?> property);

    /**
     * 设置属性值
     *
     * @param thisRef  所属实例
     * @param property 属性
     * @param value    新值
     */
    void setValue(T thisRef, KProperty<?> property, V value);
}

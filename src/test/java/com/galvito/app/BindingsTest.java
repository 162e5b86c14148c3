package com.galvito.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.galvito.test.AppRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every binding class in the build inflates its layout through the mappers, with each of its views found. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @BeforeClass
    public static void host() {
        AppRunner.setUpHost();
    }

    @Test
    public void everyBindingInflatesWithItsViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = activity.getLayoutInflater();
        List<Class<?>> bindings = builtBindings();
        List<String> faults = new ArrayList<>();
        for (Class<?> type : bindings) {
            String name = type.getName();
            Object binding;
            try {
                binding = inflate(type, inflater, new FrameLayout(activity));
            } catch (ReflectiveOperationException | RuntimeException e) {
                faults.add(name + ": " + (e.getCause() != null ? e.getCause() : e));
                continue;
            }
            if (binding == null) {
                faults.add(name + " has no binding from the mappers");
                continue;
            }
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        if (field.get(binding) == null) {
                            faults.add(name + ": " + field.getName());
                        }
                    }
                }
            }
        }
        assertTrue(bindings.size() > 0);
        assertEquals(String.join("\n", faults), 0, faults.size());
    }

    /** Inflates through the binding's own static inflate: without a parent where it has that form, else into one. */
    private static Object inflate(Class<?> type, LayoutInflater inflater, ViewGroup parent) throws Exception {
        for (Method method : type.getDeclaredMethods()) {
            if (method.getName().equals("inflate") && Modifier.isStatic(method.getModifiers())
                    && Arrays.equals(method.getParameterTypes(), new Class<?>[]{LayoutInflater.class})) {
                return method.invoke(null, inflater);
            }
        }
        try {
            return type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException e) {
            return type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
        }
    }

    /** The staged binding classes: data bindings that declare their static inflate, and view bindings. */
    private static List<Class<?>> builtBindings() throws IOException {
        Path staged = Paths.get("target/staged");
        List<Class<?>> bindings = new ArrayList<>();
        try (Stream<Path> files = Files.walk(staged, java.nio.file.FileVisitOption.FOLLOW_LINKS)) {
            for (Path p : files.filter(p -> p.toString().endsWith(".java")).sorted().collect(Collectors.toList())) {
                Path rel = staged.relativize(p);
                String name = rel.subpath(1, rel.getNameCount()).toString().replace(".java", "").replace('/', '.');
                Class<?> type;
                try {
                    type = Class.forName(name, false, BindingsTest.class.getClassLoader());
                } catch (ClassNotFoundException e) {
                    continue;
                }
                boolean declaresInflate = Arrays.stream(type.getDeclaredMethods())
                        .anyMatch(m -> m.getName().equals("inflate") && Modifier.isStatic(m.getModifiers()));
                if (declaresInflate && (ViewDataBinding.class.isAssignableFrom(type) || ViewBinding.class.isAssignableFrom(type))) {
                    bindings.add(type);
                }
            }
        }
        return bindings;
    }
}

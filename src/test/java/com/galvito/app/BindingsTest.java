package com.galvito.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.galvito.test.AppRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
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
        List<String> bindings = builtBindings();
        for (String name : bindings) {
            Class<?> type = Class.forName(name);
            Method inflate = type.getMethod("inflate", LayoutInflater.class);
            assertTrue(name, Modifier.isStatic(inflate.getModifiers()));
            Object binding = inflate.invoke(null, inflater);
            assertNotNull(name + " has no binding from the mappers", binding);
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        assertNotNull(name + ": " + field.getName(), field.get(binding));
                    }
                }
            }
        }
        assertTrue(bindings.size() > 0);
    }

    /** The staged binding classes: those that inflate their layout through ViewDataBinding.inflateInternal. */
    private static List<String> builtBindings() throws IOException {
        Path staged = Paths.get("target/staged");
        try (Stream<Path> files = Files.walk(staged, java.nio.file.FileVisitOption.FOLLOW_LINKS)) {
            return files.filter(p -> p.toString().endsWith(".java") && read(p).contains("ViewDataBinding.inflateInternal("))
                    .map(p -> staged.relativize(p).subpath(1, staged.relativize(p).getNameCount()).toString().replace(".java", "").replace('/', '.'))
                    .sorted().collect(Collectors.toList());
        }
    }

    private static String read(Path path) {
        try {
            return new String(Files.readAllBytes(path));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

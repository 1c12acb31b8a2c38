package com.pelbeto.coolwear;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * Every generated binding class inflates its layout: bind() throws on a missing id and the root cast throws on a
 * wrong root class, so a layout that breaks its screen fails here. Binding classes that are not compiled yet are
 * not listed. A plain Application hosts them: inflation needs no running app, only the resources.
 */
@Config(application = com.pelbeto.commonlib.TestApp.class)
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingLayoutsInflateTest {

    @Parameters(name = "{0}")
    public static Collection<Object[]> bindings() throws IOException {
        List<Object[]> out = new ArrayList<>();
        Path src = Paths.get("src/main/java");
        try (Stream<Path> files = Files.walk(src)) {
            files.filter(p -> p.getParent().getFileName().toString().equals("databinding")
                            && p.getFileName().toString().endsWith("Binding.java"))
                    .sorted()
                    .forEach(p -> {
                        String rel = src.relativize(p).toString().replace(File.separatorChar, '/');
                        String cls = rel.substring(0, rel.length() - ".java".length());
                        if (BindingLayoutsInflateTest.class.getClassLoader().getResource(cls + ".class") != null) {
                            out.add(new Object[] {cls.replace('/', '.')});
                        }
                    });
        }
        return out;
    }

    private final String bindingClass;

    public BindingLayoutsInflateTest(String bindingClass) {
        this.bindingClass = bindingClass;
    }

    @Test
    public void inflatesItsLayout() throws Throwable {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
        Class<?> c = Class.forName(bindingClass);
        Object binding;
        try {
            Method m;
            try {
                m = c.getMethod("inflate", LayoutInflater.class);
                binding = m.invoke(null, inflater);
            } catch (NoSuchMethodException mergeRoot) {
                // a <merge> layout inflates into a parent
                m = c.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class);
                binding = m.invoke(null, inflater, new FrameLayout(activity));
            }
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        assertNotNull(binding);
    }
}

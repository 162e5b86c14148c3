#!/usr/bin/env python3
"""Build step run by Maven before compiling (generate-sources).

1. Stages the sources that are built: every file under src/main/java except those that the README's section
   "Left out of the build" lists, plus stubs/. They are linked into target/staged.
2. Unpacks each Android library (aar) that pom.xml names (type aar, found in the local Maven repository
   that Maven hands in as the argument) into
   target/aars, and its classes into target/classes, where javac, kotlinc and the tests find them. As the Android
   build's jetifier does, references of older libraries (ARouter, SmartRefreshLayout) to the support library are
   pointed at AndroidX.
3. Writes what the app's annotation processors would (target/generated-sources/r): ARouter's route index
   (com.alibaba.android.arouter.routes.ARouter$$Root$$galvito and a group class per route group, from each staged
   class's @Route path, save the China channel's (com/galvito/china): this is the Google Play channel's build) and
   the app's data-binding mapper (androidx.databinding.DataBinderMapperImpl, which adds the app module's mapper, or
   while that is left out of the build, each staged module mapper, and for the module mappers still left out, the
   entries of theirs whose binding class is staged, and for each staged binding implementation that no module mapper
   names, the layout that its binding class inflates).
4. Runs Debian's aapt over the app's resources and those of the unpacked aar libraries (target/aars), generating R
   for the app, for each library package and for each other package whose R the staged code uses, and the resource
   package that Robolectric loads (target/resources.ap_, named in test_config.properties).
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
CHINA_CHANNEL = os.path.join(SRC, 'com', 'galvito', 'china') + os.sep
STAGED = os.path.join(TARGET, 'staged')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
AARS = os.path.join(TARGET, 'aars')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.galvito.app'


def left_out():
    """Paths under src/main/java named in the README's list, as `path` at the start of an item."""
    paths, inside = [], False
    with open(os.path.join(ROOT, 'README.md'), encoding='utf-8') as f:
        for line in f:
            if line.startswith('## '):
                inside = line.strip() == '## Left out of the build'
            elif inside:
                m = re.match(r'\s*- `([^`]+)`', line)
                if m:
                    paths.append(m.group(1).rstrip('/'))
    return paths


def excluded(rel, paths):
    return any(rel == p or rel.startswith(p + '/') for p in paths)


def stage():
    shutil.rmtree(STAGED, ignore_errors=True)
    os.makedirs(STAGED)
    paths = left_out()
    staged = []
    for base, tree in ((SRC, 'src'), (os.path.join(ROOT, 'stubs'), 'stubs')):
        for d, _, files in os.walk(base):
            for name in files:
                if not name.endswith(('.java', '.kt')):
                    continue
                full = os.path.join(d, name)
                rel = os.path.relpath(full, base)
                if tree == 'src' and excluded(rel, paths):
                    continue
                dest = os.path.join(STAGED, tree, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(full, dest)
                staged.append(full)
    return staged


def r_packages(texts):
    """Packages whose R the staged code imports, names fully, or uses unqualified in its own package."""
    found = set()
    for text in texts.values():
        found.update(re.findall(r'\bimport\s+([\w.]+)\.R\b\s*;?\s*$', text, re.M))
        found.update(re.findall(r'(?<![\w.])((?:[a-z]\w*\.)+[a-z]\w*)\.R\.[a-z]+\.', text))
        if re.search(r'(?<![\w.])R\.[a-z]+\.', text) and not re.search(r'\bimport\s+[\w.]+\.R\b', text):
            m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
            if m:
                found.add(m.group(1))
    found.discard(APP_PACKAGE)
    return {p for p in found if not p.startswith(('android.', 'java.'))}


JETIFIER = [(b'android/support/v4/app/ActivityCompat', b'androidx/core/app/ActivityCompat'),
            (b'android/support/v4/app/ActivityOptionsCompat', b'androidx/core/app/ActivityOptionsCompat'),
            (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
            (b'android/support/annotation/', b'androidx/annotation/'),
            (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
            (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
            (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
            (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
            (b'android/support/v4/view/', b'androidx/core/view/'),
            (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
            (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView')]
CONSTANT_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool."""
    count = int.from_bytes(data[8:10], 'big')
    out, pos, index = bytearray(data[:10]), 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], 'big')
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFIER:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + CONSTANT_SIZES[tag]]
            pos += 1 + CONSTANT_SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    return bytes(out + data[pos:])


def unpack_aars(repository):
    classes = os.path.join(TARGET, 'classes')
    with open(os.path.join(ROOT, 'pom.xml'), encoding='utf-8') as f:
        pom = f.read()
    for g, a, v in re.findall(r'<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version>'
                              r'<type>aar</type>', pom):
        path = os.path.join(repository, *g.split('.'), a, v, f'{a}-{v}.aar')
        out = os.path.join(AARS, os.path.basename(path)[:-4])
        if os.path.isdir(out):
            continue
        with zipfile.ZipFile(path) as aar:
            aar.extractall(out)
        jars = [os.path.join(out, 'classes.jar')]
        libs = os.path.join(out, 'libs')
        jars += [os.path.join(libs, j) for j in os.listdir(libs)] if os.path.isdir(libs) else []
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for name in z.namelist():
                        if name.endswith('/') or name.startswith('META-INF/') and not name.endswith('.kotlin_module'):
                            continue
                        data = z.read(name)
                        if name.endswith('.class') and b'android/support/' in data:
                            data = jetify(data)
                        dest = os.path.join(classes, name)
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        with open(dest, 'wb') as f:
                            f.write(data)


def library_res():
    """Copies each aar's res/ to target/aar-res, rewriting the aapt2-only forms; returns (dirs, packages)."""
    dirs, packages = [], []
    out_root = os.path.join(TARGET, 'aar-res')
    for name in sorted(os.listdir(AARS)) if os.path.isdir(AARS) else []:
        lib = os.path.join(AARS, name)
        res = os.path.join(lib, 'res')
        rtxt = os.path.join(lib, 'R.txt')
        if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
            with open(os.path.join(lib, 'AndroidManifest.xml'), encoding='utf-8') as f:
                packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
        if not os.path.isdir(res):
            continue
        out = os.path.join(out_root, name)
        if not os.path.isdir(out):
            for d, _, files in os.walk(res):
                for fname in files:
                    src = os.path.join(d, fname)
                    dest = os.path.join(out, os.path.relpath(src, lib))
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    if not fname.endswith('.xml'):
                        shutil.copyfile(src, dest)
                        continue
                    with open(src, encoding='utf-8') as f:
                        text = f.read()
                    if os.path.basename(d).startswith('values'):
                        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                        text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
                    else:
                        text = text.replace('"@id/', '"@+id/')
                    with open(dest, 'w', encoding='utf-8') as f:
                        f.write(text)
        if os.path.isdir(os.path.join(out, 'res')):
            dirs.append(os.path.join(out, 'res'))
    return dirs, packages


def class_name(text, path):
    package = re.search(r'^\s*package\s+([\w.]+)', text, re.M).group(1)
    return package + '.' + os.path.splitext(os.path.basename(path))[0]


def write_java(package, name, body):
    folder = os.path.join(GEN, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, name + '.java'), 'w', encoding='utf-8') as f:
        f.write(f'package {package};\n\n{body}')


def route_index(texts):
    """ARouter's generated route classes: RouteMeta per @Route path, its type decided from the class at run time."""
    groups = {}
    for path, text in sorted(texts.items()):
        m = re.search(r'@Route\(\s*path\s*=\s*"(/([^/"]+)/[^"]*)"', text)
        if m and not path.startswith(CHINA_CHANNEL):
            groups.setdefault(m.group(2), {}).setdefault(m.group(1), class_name(text, path))
    rt = 'com.alibaba.android.arouter'
    roots = ''.join(f'        routes.put("{g}", ARouter$$Group$${g}.class);\n' for g in sorted(groups))
    write_java(f'{rt}.routes', 'ARouter$$Root$$galvito', f"""import java.util.Map;

import {rt}.facade.enums.RouteType;
import {rt}.facade.template.IProvider;
import {rt}.facade.template.IRouteGroup;
import {rt}.facade.template.IRouteRoot;

public class ARouter$$Root$$galvito implements IRouteRoot {{
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {{
{roots}    }}

    static RouteType typeOf(Class<?> destination) {{
        if (android.app.Activity.class.isAssignableFrom(destination)) return RouteType.ACTIVITY;
        if (IProvider.class.isAssignableFrom(destination)) return RouteType.PROVIDER;
        if (android.app.Service.class.isAssignableFrom(destination)) return RouteType.SERVICE;
        return RouteType.FRAGMENT;
    }}
}}
""")
    for g, routes in groups.items():
        puts = ''.join(f'        atlas.put("{r}", RouteMeta.build(ARouter$$Root$$galvito.typeOf({c}.class), {c}.class, '
                       f'"{r}", "{g}", null, -1, Integer.MIN_VALUE));\n' for r, c in sorted(routes.items()))
        write_java(f'{rt}.routes', f'ARouter$$Group$${g}', f"""import java.util.Map;

import {rt}.facade.model.RouteMeta;
import {rt}.facade.template.IRouteGroup;

public class ARouter$$Group$${g} implements IRouteGroup {{
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {{
{puts}    }}
}}
""")


def binder_mapper(texts):
    sources = {os.path.relpath(p, SRC)[:-len('.java')].replace(os.sep, '.'): text
               for p, text in texts.items() if p.startswith(SRC) and p.endswith('.java')}
    classes = set(sources)
    mappers = sorted(c for c in classes if c.endswith('.DataBinderMapperImpl'))
    app = [m for m in mappers if m == APP_PACKAGE + '.DataBinderMapperImpl']
    adds = ''.join(f'        addMapper(new {m}());\n' for m in app or mappers)
    cases = '' if app else staged_bindings(classes)
    if not app:
        cases += unmapped_bindings(sources, cases)
    if cases:
        adds += '        addMapper(new Staged());\n'
        cases = f"""
    /** The staged bindings of the module mappers that are left out of the build, as those mappers map them. */
    static class Staged extends DataBinderMapper {{
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {{
{cases}            return null;
        }}

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {{
            return null;
        }}
    }}
"""
    write_java('androidx.databinding', 'DataBinderMapperImpl', f"""import android.view.View;

public class DataBinderMapperImpl extends MergedDataBinderMapper {{
    public DataBinderMapperImpl() {{
{adds}    }}
{cases}}}
""")


def staged_bindings(classes):
    """Layout-to-binding entries of the module mappers left out of the build whose binding class is staged."""
    cases = ''
    for d, _, names in sorted(os.walk(SRC)):
        mapper = os.path.relpath(d, SRC).replace(os.sep, '.') + '.DataBinderMapperImpl'
        if 'DataBinderMapperImpl.java' not in names or mapper in classes:
            continue
        with open(os.path.join(d, 'DataBinderMapperImpl.java'), encoding='utf-8') as f:
            text = f.read()
        for m in re.finditer(r'"layout/(\w+)_0"\.equals\(\w+\)\)\s*\{?\s*return new (\w+)\(', text):
            binding = resolve(text, m.group(2))
            if binding in classes:
                cases += (f'            if (layoutId == {APP_PACKAGE}.R.layout.{m.group(1)} '
                          f'&& "layout/{m.group(1)}_0".equals(view.getTag())) {{\n'
                          f'                return new {binding}(component, view);\n            }}\n')
    return cases


def unmapped_bindings(texts, cases):
    """Entries for staged binding implementations (constructor (DataBindingComponent, View)) that no mapper names: the
    layout is the one their binding class passes to ViewDataBinding.inflateInternal or inflate. texts: class -> source."""
    mapped = set(re.findall(r'return new ([\w.]+)\(component', cases))
    for text in (texts.get(m, '') for m in texts if m.endswith('.DataBinderMapperImpl')):
        mapped |= {resolve(text, name) for name in re.findall(r'return new (\w+)\(', text)}
    out = ''
    for name, text in sorted(texts.items()):
        simple = name.rsplit('.', 1)[-1]
        if name in mapped or not re.search(simple + r'\(\s*(?:@\w+\s+)?(?:androidx\.databinding\.)?DataBindingComponent \w+,\s*(?:@\w+\s+)?(?:android\.view\.)?View \w+\s*\)', text):
            continue
        base = re.search(r'class ' + simple + r'\s+extends\s+([\w.]+)', text)
        base_text = texts.get(resolve(text, base.group(1)), '') if base else ''
        layout = re.search(r'(?:inflateInternal|ViewDataBinding\.inflate)\(\s*\w+\s*,\s*(\w+(?:\.\w+)+),', base_text)
        if layout:
            out += (f'            if (layoutId == {resolve(base_text, layout.group(1))}) {{\n'
                    f'                return new {name}(component, view);\n            }}\n')
    return out


def resolve(text, name):
    """The fully qualified form of a class name, or of a Holder.field reference, as the given source file reads it."""
    head, _, rest = name.partition('.')
    if head[:1].islower():
        return name
    imported = re.search(r'^import ([\w.]+\.' + head + r');', text, re.M)
    package = re.search(r'^package ([\w.]+);', text, re.M)
    qualified = imported.group(1) if imported else (package.group(1) + '.' + head if package else head)
    return qualified + ('.' + rest if rest else '')


def aapt(extra):
    dirs, packages = library_res()
    packages = sorted(set(packages) | extra)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', GEN, '-M', MANIFEST,
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for d in dirs:
        cmd += ['-S', d]
    cmd += ['--extra-packages', ':'.join(packages), '-I', FRAMEWORK,
            '-F', os.path.join(TARGET, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write(f'android_merged_manifest={MANIFEST}\n'
                f'android_resource_apk={os.path.join(TARGET, "resources.ap_")}\n'
                f'android_custom_package={APP_PACKAGE}\n')


def main():
    unpack_aars(sys.argv[1])
    files = stage()
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    texts = {}
    for path in files:
        with open(path, encoding='utf-8', errors='replace') as f:
            texts[path] = f.read()
    route_index(texts)
    binder_mapper(texts)
    aapt(r_packages(texts))
    return 0


if __name__ == '__main__':
    sys.exit(main())

#!/usr/bin/env python3
"""The app module's generate-sources step (run by Maven from build/app):

1. stages the sources to compile into target/src: src/main/java less build/out-of-build.txt, and
   every stubs/<name>/src (stand-ins for outside code; stubs/api-server is its own module);
2. rewrites copies of the AAR libraries' res/ so that Debian's aapt 1 reads them, and runs aapt over
   the app's res and theirs: R for com.talmefen.app, the resource package Robolectric loads;
3. writes each library package's R from its R.txt with the app's ids, and BuildConfig;
4. points Robolectric at the manifest and resource package (com/android/tools/test_config.properties).
5. drops the Hilt component's class so that the pom's dagger execution runs again.

usage: gen.py <repo root> <app module target dir> <deps module aar-res dir>
"""
import os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

ROOT, TARGET, AAR_RES = [os.path.abspath(a) for a in sys.argv[1:4]]
APP_PACKAGE = 'com.talmefen.app'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
SRC = os.path.join(TARGET, 'src')
GEN = os.path.join(TARGET, 'gen-r')
LIB_RES = os.path.join(TARGET, 'res-libs')
# Library resources newer than Debian's framework-res (API 30 and later) are left out.
NEW_QUALIFIER = re.compile(r'-v(3\d|[4-9]\d)\b')
# Flags the app's code reads from BuildConfig. The build that the start and tests run is the debug
# build, so the server address comes from the app's own debug setting (DebugEnvMgr).
BUILD_CONFIG = {
    'MODE_DEBUG': True,
    'SUPPORT_SHOPPING': True,
    'NEW_OPERATIONAL_CONFIGURATION': True,
    'QUERY_COUPON_DATA_FLAG': True,
    'RECHARGE_NEED_CHECK': True,
    'HOME_QUERY_DATA_COUPON': True,
    'PRIVATE_DIALOG': True,
    'FORCE_AUTO_ORDER_DIALOG': False,
    'HOME_NOT_CANCELABLE_RECHARGE_DIALOG': False,
    'SUPPORT_WECHAT_LOGIN': True,
}


def write_if_changed(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if os.path.exists(path) and open(path, encoding='utf-8').read() == text:
        return
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


# ---- 1. sources -------------------------------------------------------------------------------
def stage_sources():
    out_of_build = set()
    listing = os.path.join(ROOT, 'build', 'out-of-build.txt')
    if os.path.exists(listing):
        for line in open(listing, encoding='utf-8'):
            line = line.strip()
            if line and not line.startswith('#'):
                out_of_build.add(line)
    wanted = {}
    main = os.path.join(ROOT, 'src', 'main', 'java')
    for d, _, files in os.walk(main):
        for f in files:
            path = os.path.join(d, f)
            rel = os.path.relpath(path, ROOT)
            if rel not in out_of_build:
                wanted[os.path.relpath(path, main)] = path
    stubs = os.path.join(ROOT, 'stubs')
    if os.path.isdir(stubs):
        for name in sorted(os.listdir(stubs)):
            base = os.path.join(stubs, name, 'src')
            if name == 'api-server' or not os.path.isdir(base):
                continue
            for d, _, files in os.walk(base):
                for f in files:
                    if f.endswith(('.java', '.kt')):
                        path = os.path.join(d, f)
                        wanted[os.path.relpath(path, base)] = path
    for d, _, files in os.walk(SRC):
        for f in files:
            path = os.path.join(d, f)
            if os.path.relpath(path, SRC) not in wanted:
                os.remove(path)
    for rel, path in wanted.items():
        dest = os.path.join(SRC, rel)
        if not os.path.exists(dest) or os.path.getmtime(dest) < os.path.getmtime(path) \
                or os.path.getsize(dest) != os.path.getsize(path):
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(path, dest)


# ---- 2. resources -----------------------------------------------------------------------------
def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    return text


def rewrite_lib(src, dest):
    """A copy of one AAR's res/ that aapt 1 reads."""
    macros = {}
    for d, _, files in os.walk(src):
        for f in files:
            if f.endswith('.xml') and os.path.basename(d).startswith('values'):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>',
                                     open(os.path.join(d, f), encoding='utf-8').read()):
                    macros[m.group(1)] = m.group(2).strip()
    for d, _, files in os.walk(src):
        folder = os.path.basename(d)
        if d != src and NEW_QUALIFIER.search(folder):
            continue
        for f in files:
            path = os.path.join(d, f)
            out = os.path.join(dest, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copy2(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            if folder.startswith('values'):
                text = rewrite_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
                text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            open(out, 'w', encoding='utf-8').write(text)
    # A library may define the same top-level attr twice (constraintlayout does): keep the first.
    seen = set()
    for d, _, files in os.walk(dest):
        if not os.path.basename(d).startswith('values'):
            continue
        for f in sorted(files):
            path = os.path.join(d, f)
            text = open(path, encoding='utf-8').read()
            depth, keep, pos = 0, [], 0
            for m in re.finditer(r'<declare-styleable\b[^>]*?(/?)>|</declare-styleable>|'
                                 r'<attr name="([^"]+)"[^>]*?(/>|>.*?</attr>)', text, re.S):
                tag = m.group(0)
                if tag.startswith('<declare-styleable'):
                    depth += 0 if m.group(1) else 1
                elif tag.startswith('</declare'):
                    depth -= 1
                elif depth == 0 and 'format=' in tag.split('>')[0] or depth == 0 and '<enum' in tag \
                        or depth == 0 and '<flag' in tag:
                    key = (os.path.basename(d), m.group(2))
                    if key in seen:
                        keep.append(text[pos:m.start()])
                        pos = m.end()
                    seen.add(key)
            keep.append(text[pos:])
            new = ''.join(keep)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def lib_order(libs):
    """Libraries with dependents first (aapt 1 lets the first -S win). An AAR's R.txt also lists the
    symbols of the libraries it depends on, so a larger R.txt comes before a smaller one."""
    def size(lib):
        r_txt = os.path.join(AAR_RES, lib, 'R.txt')
        return sum(1 for _ in open(r_txt)) if os.path.exists(r_txt) else 0
    return sorted(libs, key=lambda lib: (-size(lib), lib))


def default_manifest():
    path = os.path.join(TARGET, 'fallback', 'AndroidManifest.xml')
    write_if_changed(path, f'<manifest xmlns:android="http://schemas.android.com/apk/res/android" '
                           f'package="{APP_PACKAGE}"><application/></manifest>\n')
    return path


def run_aapt(libs):
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    if not os.path.exists(manifest):
        manifest = default_manifest()
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    os.makedirs(GEN, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', GEN, '-F', os.path.join(TARGET, 'resources.ap_'),
           '--output-text-symbols', GEN]
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for lib in libs:
        cmd += ['-S', os.path.join(LIB_RES, lib, 'res')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    return manifest


def read_symbols(path):
    symbols = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_lib_r(package, lib_symbols, app):
    by_type = {}
    for (rtype, name), (jtype, value) in lib_symbols.items():
        if (rtype, name) in app:
            jtype, value = app[(rtype, name)]
        elif rtype == 'styleable' and name.endswith('_android_lStar'):
            # androidx.core reads lStar from ColorStateListItem; the framework-res here predates it.
            base = name[:-len('_android_lStar')]
            if ('styleable', base) in app:
                arr = app[('styleable', base)][1].strip('{} ')
                items = [x.strip() for x in arr.split(',') if x.strip()]
                value = str(len(items))
                app[('styleable', base)] = ('int[]', '{ ' + ', '.join(items + ['0x01010647']) + ' }')
        by_type.setdefault(rtype, []).append((jtype, name, value))
    lines = [f'package {package};', '', '/** R of the library package, with the app\'s ids. */',
             'public final class R {']
    for rtype in sorted(by_type):
        lines.append(f'  public static final class {rtype} {{')
        for jtype, name, value in sorted(by_type[rtype], key=lambda e: e[1]):
            lines.append(f'    public static {jtype} {name} = {value};')
        lines.append('  }')
    lines.append('}')
    write_if_changed(os.path.join(SRC, *package.split('.'), 'R.java'), '\n'.join(lines) + '\n')


def resources():
    libs = []
    if os.path.isdir(LIB_RES):
        for lib in os.listdir(LIB_RES):
            if not os.path.isdir(os.path.join(AAR_RES, lib)):
                shutil.rmtree(os.path.join(LIB_RES, lib))
    if os.path.isdir(AAR_RES):
        for lib in sorted(os.listdir(AAR_RES)):
            src = os.path.join(AAR_RES, lib, 'res')
            if not os.path.isdir(src):
                continue
            dest = os.path.join(LIB_RES, lib)
            stamp = os.path.join(dest, '.stamp')
            if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(
                    os.path.join(AAR_RES, lib, '.stamp')):
                shutil.rmtree(dest, ignore_errors=True)
                rewrite_lib(src, os.path.join(dest, 'res'))
                open(stamp, 'w').close()
            libs.append(lib)
    manifest = run_aapt(lib_order(libs))
    r_java = os.path.join(GEN, *APP_PACKAGE.split('.'), 'R.java')
    write_if_changed(os.path.join(SRC, *APP_PACKAGE.split('.'), 'R.java'), open(r_java).read())
    app = read_symbols(os.path.join(GEN, 'R.txt'))
    done = {APP_PACKAGE}
    if os.path.isdir(AAR_RES):
        for lib in sorted(os.listdir(AAR_RES)):
            pkg_file = os.path.join(AAR_RES, lib, 'package')
            r_txt = os.path.join(AAR_RES, lib, 'R.txt')
            if not os.path.exists(pkg_file) or not os.path.exists(r_txt):
                continue
            package = open(pkg_file).read().strip()
            symbols = read_symbols(r_txt)
            if package in done or not symbols:
                continue
            done.add(package)
            write_lib_r(package, symbols, app)
    return manifest


def build_config():
    fields = '\n'.join(f'  public static final boolean {k} = {str(v).lower()};'
                       for k, v in BUILD_CONFIG.items())
    write_if_changed(os.path.join(SRC, *APP_PACKAGE.split('.'), 'BuildConfig.java'),
                     f'package {APP_PACKAGE};\n\n/** The debug build\'s configuration. */\n'
                     f'public final class BuildConfig {{\n'
                     f'  public static final boolean DEBUG = true;\n'
                     f'  public static final String APPLICATION_ID = "{APP_PACKAGE}";\n'
                     f'  public static final String BUILD_TYPE = "debug";\n'
                     f'  public static final int VERSION_CODE = 1;\n'
                     f'  public static final String VERSION_NAME = "1.0.0";\n{fields}\n}}\n')


def robolectric_config(manifest):
    write_if_changed(os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools',
                                  'test_config.properties'),
                     f'android_merged_manifest={manifest}\n'
                     f'android_resource_apk={os.path.join(TARGET, "resources.ap_")}\n'
                     f'android_custom_package={APP_PACKAGE}\n')


# ---- 5. the dagger pass -----------------------------------------------------------------------
def rerun_dagger():
    """The app pom's dagger execution compiles only MyApplication_HiltComponents and
    Hilt_MyApplication, and the compiler plugin skips it when those two are unchanged; but what
    Dagger writes depends on every class the component reaches. Dropping the component's class
    makes that execution run on each build."""
    stamp = os.path.join(TARGET, 'classes', 'com', 'talmefen', 'app', 'base',
                         'MyApplication_HiltComponents.class')
    if os.path.exists(stamp):
        os.remove(stamp)


if __name__ == '__main__':
    stage_sources()
    rerun_dagger()
    manifest = resources()
    build_config()
    robolectric_config(manifest)

#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied: classes.jar and libs/*.jar into the deps module's classes,
res/ + R.txt + package name into aar-res/<groupId>.<artifactId>/ for aapt and the R classes.

usage: unpack_aars.py <dir of copied .aar files> <classes dir> <aar-res dir>
"""
import os, re, shutil, struct, sys, zipfile, io

aars, classes, out = sys.argv[1:4]
os.makedirs(classes, exist_ok=True)
os.makedirs(out, exist_ok=True)


# The support-library names that some served AARs (SmartRefreshLayout) still carry, and their AndroidX
# names: rewritten in the class files as Android builds do with Jetifier.
JETIFY = [
    (b'android/support/annotation/', b'androidx/annotation/'),
    (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
    (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    (b'android/support/v4/app/', b'androidx/fragment/app/'),
    (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
    (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
    (b'android/support/v4/view/', b'androidx/core/view/'),
    (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
    (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
]


def jetify(data):
    """Rewrites support-library class names in a class file's constant pool."""
    if b'android/support/' not in data:
        return data
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            pos += 3 + length
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2,
                    17: 4, 18: 4, 19: 2, 20: 2}[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
            if tag in (5, 6):
                i += 1
        i += 1
    out.append(data[pos:])
    return b''.join(out)


def unzip_jar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for info in jar.infolist():
            name = info.filename
            if info.is_dir() or name.startswith('META-INF/') and not name.startswith('META-INF/services/') \
                    and not name.endswith('.kotlin_module'):
                continue
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            content = jar.read(info)
            with open(path, 'wb') as f:
                f.write(jetify(content) if name.endswith('.class') else content)


current = sorted(f'{f} {os.path.getsize(os.path.join(aars, f))}' for f in os.listdir(aars)
                 if f.endswith('.aar'))
record = os.path.join(out, '.set')
if os.path.exists(record) and open(record).read().split('\n') == current:
    sys.exit(0)
# The set of libraries changed (or this is the first run): unpack all of them afresh.
for d in (classes, out):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)
for fname in sorted(os.listdir(aars)):
    if not fname.endswith('.aar'):
        continue
    lib = os.path.join(out, fname[:-4])
    src = os.path.join(aars, fname)
    os.makedirs(lib)
    with zipfile.ZipFile(src) as aar:
        for info in aar.infolist():
            name = info.filename
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                unzip_jar(aar.read(info), classes)
            elif name.startswith('res/') and not info.is_dir():
                path = os.path.join(lib, name)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, 'wb') as f:
                    f.write(aar.read(info))
            elif name in ('R.txt', 'AndroidManifest.xml'):
                with open(os.path.join(lib, name), 'wb') as f:
                    f.write(aar.read(info))
    manifest = os.path.join(lib, 'AndroidManifest.xml')
    if os.path.exists(manifest):
        m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8', errors='replace').read())
        if m:
            open(os.path.join(lib, 'package'), 'w').write(m.group(1))
    open(os.path.join(lib, '.stamp'), 'w').close()
open(record, 'w').write('\n'.join(current))

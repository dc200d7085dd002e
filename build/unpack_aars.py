#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied: classes.jar and libs/*.jar into the deps module's classes,
res/ + R.txt + package name into aar-res/<groupId>.<artifactId>/ for aapt and the R classes.

usage: unpack_aars.py <dir of copied .aar files> <classes dir> <aar-res dir>
"""
import os, re, shutil, sys, zipfile, io

aars, classes, out = sys.argv[1:4]
os.makedirs(classes, exist_ok=True)
os.makedirs(out, exist_ok=True)


# SmartRefreshLayout (com.scwang, 2.0.6) was built against the support library: its classes name
# android.support types. As an Android build's jetifier does, their names are rewritten to the
# AndroidX ones, in the class files' constant pools.
JETIFY_PACKAGES = ('com/scwang/',)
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
    if b'android/support/' not in data:
        return data
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], 'big')
    pos, i = 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = int.from_bytes(data[pos + 1:pos + 3], 'big')
            text = data[pos + 3:pos + 3 + n]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            pos += 3 + n
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 16: 2, 19: 2, 20: 2,
                    9: 4, 10: 4, 11: 4, 12: 4, 17: 4, 18: 4, 15: 3}[tag]
            out += data[pos:pos + 1 + size]
            pos += 1 + size
            if tag in (5, 6):
                i += 1
        i += 1
    out += data[pos:]
    return bytes(out)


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
            if name.endswith('.class') and name.startswith(JETIFY_PACKAGES):
                content = jetify(content)
            with open(path, 'wb') as f:
                f.write(content)


for fname in sorted(os.listdir(aars)):
    if not fname.endswith('.aar'):
        continue
    lib = os.path.join(out, fname[:-4])
    stamp = os.path.join(lib, '.stamp')
    src = os.path.join(aars, fname)
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(src) \
            and os.path.exists(os.path.join(classes, '.unpacked-' + fname)):
        continue
    shutil.rmtree(lib, ignore_errors=True)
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
    open(os.path.join(classes, '.unpacked-' + fname), 'w').close()
    open(stamp, 'w').close()

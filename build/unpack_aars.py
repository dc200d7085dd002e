#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied: classes.jar and libs/*.jar into the deps module's classes,
res/ + R.txt + package name into aar-res/<groupId>.<artifactId>/ for aapt and the R classes.

usage: unpack_aars.py <dir of copied .aar files> <classes dir> <aar-res dir>
"""
import os, re, shutil, sys, zipfile, io

aars, classes, out = sys.argv[1:4]
os.makedirs(classes, exist_ok=True)
os.makedirs(out, exist_ok=True)


def unzip_jar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for info in jar.infolist():
            name = info.filename
            if info.is_dir() or name.startswith('META-INF/') and not name.startswith('META-INF/services/') \
                    and not name.endswith('.kotlin_module'):
                continue
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(jar.read(info))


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

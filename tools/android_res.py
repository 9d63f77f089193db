#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

Maven copies the AARs to target/aar but puts none on a class path. This script unpacks
each AAR, puts its classes (classes.jar and libs/*.jar) into target/classes, and gives its
res/ to Debian's aapt (v1), which makes R for the app's own packages and every AAR package
(target/generated-sources/r) and the binary resource table (target/resources.ap_) that
Robolectric reads through com/android/tools/test_config.properties.

usage: android_res.py <target dir> <framework-res.apk>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

# Own packages whose R the code names: all are made from the one res tree in src/main/res.
OWN_PACKAGES = [
    'com.lorvaria.cleaner', 'com.lorvaria.base', 'com.test.rommatch', 'com.x.s.ig',
    'com.fast.acceleration.clean', 'com.ralrobex.calendar', 'com.quavafen.baidu',
    'com.obraren.content.baidu', 'com.obraren.sceneadsdk.baiducore',
    'com.obraren.sceneadsdk.csjmediationcore', 'com.obraren.sceneadsdk.kuaishoucore',
    'com.obraren.tool.statistics', 'com.norvabex.sspsdk', 'com.elravo.noahkeeplive',
    # stand-ins in stubs/ whose R the code names
    'com.chad.library', 'com.cmcm.cmgame',
]
# classes only: ARouter calls android.support.v4; its res clash with androidx core's
CLASSES_ONLY = ('support-compat-',)
ID_TAG = re.compile(rb'<id name="([^"]+)"\s*/>')


def unpack(target):
    classes = os.path.join(target, 'classes')
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(target, 'aar', '*.aar'))):
        out = os.path.join(target, 'aar-unpacked', os.path.basename(aar)[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.isfile(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/')])
            # aapt v1 knows no <id name=…/> tag (aapt2 form): write it as an <item type="id">
            for xml in glob.glob(os.path.join(out, 'res', 'values*', '*.xml')):
                with open(xml, 'rb') as f:
                    data = f.read()
                fixed = ID_TAG.sub(rb'<item type="id" name="\1"/>', data)
                if fixed != data:
                    with open(xml, 'wb') as f:
                        f.write(fixed)
        # Kotlin finds top-level functions (lifecycleScope …) through the .kotlin_module files
        jar = os.path.join(out, 'classes.jar')
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if n.endswith('.kotlin_module')])
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res) and not os.path.basename(out).startswith(CLASSES_ONLY):
            res_dirs.append(res)
            with open(os.path.join(out, 'AndroidManifest.xml'), 'rb') as f:
                packages.append(re.search(rb'package="([^"]+)"', f.read()).group(1).decode())
    return res_dirs, packages


def main():
    target, framework = os.path.abspath(sys.argv[1]), sys.argv[2]
    base = os.path.dirname(target)
    res_dirs, packages = unpack(target)
    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, 'resources.ap_')
    extra = [p for p in OWN_PACKAGES + packages if p != 'com.lorvaria.cleaner']
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,
           '-S', os.path.join(base, 'src', 'main', 'res')]
    for res in res_dirs:
        cmd += ['-S', res]
    assets = os.path.join(base, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', framework, '-J', gen, '--extra-packages', ':'.join(dict.fromkeys(extra)), '-F', apk]
    subprocess.run(cmd, check=True)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_custom_package=com.lorvaria.cleaner\n'
                'android_merged_manifest=%s\n' % (apk, manifest))
        if os.path.isdir(assets):
            f.write('android_merged_assets=%s\n' % assets)


if __name__ == '__main__':
    main()

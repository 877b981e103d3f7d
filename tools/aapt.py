#!/usr/bin/env python3
"""Build step (generate-sources): unpacks the AARs Maven copied, patches copies of their res folders
for Debian's aapt v1, compiles the app's and the libraries' resources into target/app.ap_ and writes
R.java for the app and each library, plus Robolectric's test_config.properties.
The downloaded AARs stay as they are; only the copies under target/aar-res are patched."""
import os, re, shutil, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1])
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
files, aars, patched = (os.path.join(target, d) for d in ('aar-files', 'aar', 'aar-res'))

for f in sorted(x for x in os.listdir(files) if x.endswith('.aar')):
    out = os.path.join(aars, f[:-4])
    if not os.path.isdir(out):
        zipfile.ZipFile(os.path.join(files, f)).extractall(out)
if sys.argv[2:] == ['unpack']:
    sys.exit()

# AAR (groupId.artifactId) -> package of its R class.
RES = [
    ('androidx.annotation.annotation-experimental', 'androidx.annotation.experimental'),
    ('androidx.appcompat.appcompat', 'androidx.appcompat'),
    ('androidx.appcompat.appcompat-resources', 'androidx.appcompat.resources'),
    ('androidx.cardview.cardview', 'androidx.cardview'),
    ('androidx.constraintlayout.constraintlayout', 'androidx.constraintlayout.widget'),
    ('androidx.coordinatorlayout.coordinatorlayout', 'androidx.coordinatorlayout'),
    ('androidx.core.core', 'androidx.core'),
    ('androidx.core.core-ktx', 'androidx.core.ktx'),
    ('androidx.databinding.databinding-adapters', 'androidx.databinding.library.baseAdapters'),
    ('androidx.databinding.databinding-runtime', 'androidx.databinding.library'),
    ('androidx.fragment.fragment', 'androidx.fragment'),
    ('androidx.lifecycle.lifecycle-runtime', 'androidx.lifecycle.runtime'),
    ('androidx.lifecycle.lifecycle-viewmodel', 'androidx.lifecycle.viewmodel'),
    ('androidx.preference.preference', 'androidx.preference'),
    ('androidx.recyclerview.recyclerview', 'androidx.recyclerview'),
    ('androidx.savedstate.savedstate', 'androidx.savedstate'),
    ('androidx.transition.transition', 'androidx.transition'),
    ('androidx.viewpager2.viewpager2', 'androidx.viewpager2'),
    ('com.airbnb.android.lottie', 'com.airbnb.lottie'),
    ('com.github.bumptech.glide.glide', 'com.bumptech.glide'),
    ('com.github.skydoves.balloon', 'com.skydoves.balloon'),
    ('com.google.android.gms.play-services-base', 'com.google.android.gms.base'),
    ('com.google.android.gms.play-services-basement', 'com.google.android.gms.common'),
    ('com.google.android.material.material', 'com.google.android.material'),
    ('com.makeramen.roundedimageview', 'com.makeramen.roundedimageview'),
    ('com.mapbox.mapboxsdk.mapbox-android-gestures', 'com.mapbox.android.gestures'),
    ('me.dm7.barcodescanner.core', 'me.dm7.barcodescanner.core'),
]
# ids that layouts of these AARs use before they declare them (aapt v1 refuses that)
EARLY_IDS = {
    'androidx.appcompat.appcompat': ['image', 'search_edit_frame', 'title'],
    'com.google.android.material.material': ['barrier', 'masked', 'material_clock_display',
        'material_clock_period_am_button', 'material_timepicker_mode_button',
        'material_timepicker_ok_button', 'visible'],
}


def patch(name, res):
    for d in list(os.listdir(res)):
        m = re.search(r'-v(\d+)', d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d))
    for dirpath, _, names in os.walk(res):
        for n in names:
            if not n.endswith('.xml') or not os.path.basename(dirpath).startswith('values'):
                continue
            p = os.path.join(dirpath, n)
            s = t = open(p, encoding='utf-8').read()
            s = s.replace('<attr name="android:lStar"/>', '')
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
            if s != t:
                open(p, 'w', encoding='utf-8').write(s)
    if name in EARLY_IDS:
        with open(os.path.join(res, 'values', 'aapt1-ids.xml'), 'w') as f:
            f.write('<resources>\n%s</resources>\n' % ''.join(
                '  <item type="id" name="%s"/>\n' % i for i in EARLY_IDS[name]))


dirs = []
for name, _ in RES:
    src, dst = os.path.join(aars, name, 'res'), os.path.join(patched, name)
    if not os.path.isdir(src):
        continue
    if not os.path.isdir(dst):
        shutil.copytree(src, dst + '.tmp')
        patch(name, dst + '.tmp')
        os.rename(dst + '.tmp', dst)
    dirs.append(dst)

gen = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = os.path.join(target, 'app.ap_')
manifest, assets = os.path.join(root, 'src/main/AndroidManifest.xml'), os.path.join(root, 'src/main/assets')
cmd = ['aapt', 'package', '-m', '-f', '-M', manifest, '-S', os.path.join(root, 'src/main/res')]
for d in dirs:
    cmd += ['-S', d]
# pdfbox-android (the PDFView stand-in) reads its font and glyph tables from its AAR's assets
cmd += ['--auto-add-overlay', '-I', '/usr/share/android-framework-res/framework-res.apk', '-A', assets,
        '-A', os.path.join(aars, 'com.tom-roush.pdfbox-android', 'assets'),
        '-F', apk, '-J', gen, '--extra-packages', ':'.join(p for _, p in RES)]
subprocess.run(cmd, check=True)

core = os.path.join(gen, 'androidx/core/R.java')
s = open(core).read()
v = re.search(r'int ColorStateListItem_lStar = (\d+);', s).group(1)
s = s[:s.rindex('}', 0, s.rindex('}'))] + \
    '    public static final int ColorStateListItem_android_lStar = %s;\n    }\n}\n' % v
open(core, 'w').write(s)

props = os.path.join(target, 'test-classes/com/android/tools/test_config.properties')
os.makedirs(os.path.dirname(props), exist_ok=True)
with open(props, 'w') as f:
    f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n'
            'android_custom_package=com.jallevik.blk2golive\n' % (apk, manifest, assets))

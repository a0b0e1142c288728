#!/usr/bin/env python3
"""Build step run by Maven (exec, generate-sources).

Maven puts no AAR on a class path, and Debian's aapt v1 makes R and the resource package:
- unpacks each AAR's classes into target/classes (test-only AARs into target/test-classes)
  and its res/ into target/aar-res/<aar>, rewriting what aapt v1 cannot read;
- runs aapt for the app's manifest package, com.yh.ext_function and each AAR's package;
- writes com/android/tools/test_config.properties for Robolectric.
"""
import glob, io, os, re, shutil, subprocess, zipfile

ROOT = os.path.dirname(os.path.abspath(__file__))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
main = set(os.listdir(f'{T}/aar/main'))
packages = ['com.yh.ext_function']
res_dirs = []


def unjar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if not name.endswith('/') and not name.endswith(('.SF', '.RSA', '.DSA')):
                jar.extract(name, dest)


def fix(path):
    """Rewrites the parts of newer AAR resources that aapt v1 rejects."""
    with open(path, encoding='utf-8') as f:
        text = f.read()
    old = text
    if '/values' in path:
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        for name, value in macros.items():
            text = text.replace(f'@macro/{name}', value)
        text = re.sub(r'<attr( format="[^"]*")? name="(android:[^"]+)"( format="[^"]*")?', r'<attr name="\2"', text)
        text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
    else:
        text = text.replace('"@id/', '"@+id/')
    if text != old:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text)


for aar in sorted(os.listdir(f'{T}/aar/test')):
    with zipfile.ZipFile(f'{T}/aar/test/{aar}') as z:
        classes = f'{T}/classes' if aar in main else f'{T}/test-classes'
        for name in z.namelist():
            if name == 'classes.jar' or re.match(r'libs/.*\.jar$', name):
                unjar(z.read(name), classes)
        if aar not in main or 'R.txt' not in z.namelist() or not z.read('R.txt').strip():
            continue
        packages.append(re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml')).group(1).decode())
        res = f'{T}/aar-res/{aar[:-4]}'
        shutil.rmtree(res, ignore_errors=True)
        for name in z.namelist():
            m = re.match(r'res/([^/]+)/[^/]+$', name)
            v = m and re.search(r'-v(\d+)', m.group(1))
            if m and not (v and int(v.group(1)) > 29):
                z.extract(name, res)
        for path in glob.glob(f'{res}/res/*/*.xml'):
            fix(path)
        if os.path.isdir(f'{res}/res'):
            res_dirs.append(f'{res}/res')

r_dir = f'{T}/generated-sources/r'
os.makedirs(r_dir, exist_ok=True)
apk = f'{T}/resources.ap_'
manifest = f'{ROOT}/src/main/AndroidManifest.xml'
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
       '-M', manifest, '-I', FRAMEWORK, '-J', r_dir, '-F', apk, '-S', f'{ROOT}/src/main/res']
for d in res_dirs:
    cmd += ['-S', d]
cmd += ['--extra-packages', ':'.join(packages)]
subprocess.run(cmd, check=True)

config = f'{T}/test-classes/com/android/tools'
os.makedirs(config, exist_ok=True)
with open(f'{config}/test_config.properties', 'w') as f:
    f.write(f'android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n'
            'android_custom_package=com.evraria.module_main\n')

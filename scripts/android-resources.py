#!/usr/bin/env python3
"""Build step (exec-maven-plugin, phase generate-sources): unpacks the AARs that maven-dependency-plugin
copied to <build dir>/aars (classes into classes/, androidx.test ones into test-classes/),
rewrites each AAR's res/ so that Debian's aapt2 (API 29 framework) compiles it, and runs aapt2 to make
the R classes (generated-sources/r) and resources.ap_, all under the build dir (first argument)."""
import glob, os, re, shutil, subprocess, sys, zipfile

TARGET = sys.argv[1] if len(sys.argv) > 1 else 'target'
FRAMEWORK = sys.argv[2] if len(sys.argv) > 2 else '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGES = ['com.selbero', 'com.fenrelix.core', 'com.galvonor']
NEW_ANDROID_ATTRS = {'lStar'}  # android: attrs that API 29's framework lacks


def unpack_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                tmp = os.path.join(TARGET, 'aar-tmp.jar')
                with open(tmp, 'wb') as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(tmp) as jar:
                    for entry in jar.namelist():
                        if not entry.endswith('/') and (not entry.startswith('META-INF/') or entry.endswith('.kotlin_module')):
                            jar.extract(entry, out)
                os.remove(tmp)


def fix_values(text):
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    for attr in NEW_ANDROID_ATTRS:
        text = text.replace('<attr name="android:%s"' % attr, '<attr name="android_%s" format="float"' % attr)
        text = re.sub(r'<item name="android:%s">[^<]*</item>' % attr, '', text)
    return text, macros


def fix_other(text, macros):
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)
    for attr in NEW_ANDROID_ATTRS:
        text = re.sub(r'\s+android:%s="[^"]*"' % attr, '', text)
    return text.replace('"@id/', '"@+id/')


def copy_res(src, dst):
    folders = [d for d in sorted(os.listdir(src)) if os.path.isdir(os.path.join(src, d))]
    folders = [d for d in folders if not any(int(v) > 29 for v in re.findall(r'-v(\d+)', d))]
    macros = {}
    fixed = {}
    for d in folders:
        for f in sorted(os.listdir(os.path.join(src, d))):
            path = os.path.join(src, d, f)
            if d.startswith('values') and f.endswith('.xml'):
                text, found = fix_values(open(path, encoding='utf-8').read())
                macros.update(found)
                fixed[(d, f)] = text
    for d in folders:
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in sorted(os.listdir(os.path.join(src, d))):
            path, out = os.path.join(src, d, f), os.path.join(dst, d, f)
            if (d, f) in fixed:
                text = fixed[(d, f)]
                for name, value in macros.items():
                    text = text.replace('@macro/' + name, value)
                open(out, 'w', encoding='utf-8').write(text)
            elif f.endswith('.xml'):
                open(out, 'w', encoding='utf-8').write(fix_other(open(path, encoding='utf-8').read(), macros))
            else:
                shutil.copy(path, out)


def main():
    stamp = os.path.join(TARGET, 'aars.done')
    res_dirs, packages = [], []
    aars = sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar')))
    done = os.path.exists(stamp) and open(stamp).read() == '\n'.join(aars)  # redone when the AARs change
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        test = name.startswith('androidx.test.')
        if not done:
            unpack_classes(aar, os.path.join(TARGET, 'test-classes' if test else 'classes'))
        if test:
            continue
        lib = os.path.join(TARGET, 'aar-res', name)
        with zipfile.ZipFile(aar) as z:
            manifest = z.read('AndroidManifest.xml').decode()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            if not done:
                shutil.rmtree(lib, ignore_errors=True)
                z.extractall(lib, [n for n in z.namelist() if n.startswith('res/')])
                if os.path.isdir(os.path.join(lib, 'res')):
                    copy_res(os.path.join(lib, 'res'), os.path.join(lib, 'fixed'))
        if os.path.isdir(os.path.join(lib, 'fixed')):
            res_dirs.append(os.path.join(lib, 'fixed'))
    with open(stamp, 'w') as out:
        out.write('\n'.join(aars))
    r_dir = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    compiled = os.path.join(TARGET, 'aapt2')
    os.makedirs(compiled, exist_ok=True)
    links = []
    for d in res_dirs + ['src/main/res']:
        out = os.path.join(compiled, os.path.basename(os.path.dirname(d)) + '.zip')
        if d == 'src/main/res' or not os.path.exists(out):
            if subprocess.call(['aapt2', 'compile', '--dir', d, '-o', out]):
                sys.exit(1)
        links += ['-R', out]
    extra = [p for p in dict.fromkeys(packages + APP_PACKAGES) if p != 'com.selbero']
    cmd = ['aapt2', 'link', '--auto-add-overlay', '--manifest', 'src/main/AndroidManifest.xml',
           '-I', FRAMEWORK, '--java', r_dir, '--extra-packages', ':'.join(extra),
           '-o', os.path.join(TARGET, 'resources.ap_')] + links
    sys.exit(subprocess.call(cmd))

if __name__ == '__main__':
    main()

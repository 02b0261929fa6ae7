#!/usr/bin/env python3
"""Build step run by Maven in `initialize`: puts the Android libraries (AARs) on the class path
and links the resources with Debian's aapt (v1), writing com.lorvario.diary.R, every library's R
and target/resources.apk (read by Robolectric). See ../shared/BUILD-NOTES.md."""
import glob, os, re, shutil, subprocess, sys, zipfile

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_ALL = os.path.expanduser(
    '~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/'
    'android-all-15-robolectric-14663667-2.jar')


def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        err = '\n'.join(l for l in (r.stdout + r.stderr).splitlines()
                        if 'entry count inconsistent' not in l and 'beyond type entryCount' not in l)
        sys.exit('failed: %s\n%s' % (' '.join(cmd), err))
    return r.stdout


def unpack_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            # META-INF keeps the *.kotlin_module files that Kotlin needs to find top-level functions
            if not n.endswith('/') and n != 'META-INF/MANIFEST.MF':
                z.extract(n, dest)


def unpack_aars():
    """Classes of each AAR into target/classes (test-only AARs into target/test-classes); res copies."""
    main = {os.path.basename(a) for a in glob.glob(T + '/aars/main/*.aar')}
    libs = []
    for aar in sorted(glob.glob(T + '/aars/main/*.aar') + glob.glob(T + '/aars/test/*.aar')):
        name = os.path.basename(aar)
        test = '/aars/test/' in aar
        if test and re.sub(r'-[0-9].*', '', name) in {re.sub(r'-[0-9].*', '', m) for m in main}:
            continue
        out = '%s/aar/%s' % (T, name[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
        dest = T + ('/test-classes' if test else '/classes')
        stamp = out + '/.unpacked'
        if not os.path.exists(stamp) or not os.path.isdir(dest):
            for jar in [out + '/classes.jar'] + glob.glob(out + '/libs/*.jar'):
                if os.path.exists(jar):
                    unpack_jar(jar, dest)
            open(stamp, 'w').close()
        if test:
            continue
        manifest = open(out + '/AndroidManifest.xml', encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        rtxt = out + '/R.txt'
        has_r = os.path.exists(rtxt) and os.path.getsize(rtxt) > 0
        if os.path.isdir(out + '/res') and os.listdir(out + '/res'):
            libs.append((package, has_r, copy_res(out + '/res', '%s/aar-res/%s' % (T, name[:-4]))))
        elif has_r:
            libs.append((package, has_r, None))
    return libs


def copy_res(src, dest):
    """Copies a library's res, rewriting the aapt2-only syntax that aapt v1 rejects."""
    if os.path.isdir(dest):
        return dest
    shutil.copytree(src, dest)
    for path in glob.glob(dest + '/*/*.xml'):
        text = open(path, encoding='utf-8').read()
        new = text
        if '/values' in path:
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<attr [^>]*name="android:[^>]*>',
                         lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), new)
            new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                         r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
        else:
            new = new.replace('="@id/', '="@+id/')
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)
    macros = {}
    for path in glob.glob(dest + '/values*/*.xml'):
        text = open(path, encoding='utf-8').read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[m.group(1)] = m.group(2).strip()
        if '<macro' in text:
            open(path, 'w', encoding='utf-8').write(re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text))
    if macros:
        for path in glob.glob(dest + '/*/*.xml'):
            text = open(path, encoding='utf-8').read()
            new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)
    return dest


def framework_stub():
    """An apk of package `android` with the public resources of API 35 that framework-res (API 29)
    lacks, at their API-35 ids, so that aapt can link libraries that name them."""
    apk = T + '/framework-stub.apk'
    if os.path.exists(apk):
        return apk
    have = set()
    for m in re.finditer(r'android:\^?(\w+)(?:-private)?/(\w+)', run(['aapt', 'dump', 'resources', FRAMEWORK])):
        have.add((m.group(1), m.group(2)))
    types = ['attr', 'color', 'dimen', 'id', 'string', 'integer', 'bool']
    out = run(['javap', '-constants', '-cp', ANDROID_ALL] + ['android.R$' + t for t in types])
    public, values, kind = [], [], None
    for line in out.splitlines():
        m = re.match(r'public final class android\.R\$(\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.search(r'public static final int (\w+) = (-?\d+);', line)
        if not m or (kind, m.group(1)) in have:
            continue
        name, rid = m.group(1), int(m.group(2)) & 0xffffffff
        public.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, rid))
        values.append({
            'attr': '<attr name="%s" format="reference|string|color|dimension|boolean|integer|float|fraction"/>',
            'color': '<color name="%s">#ff000000</color>',
            'dimen': '<dimen name="%s">0dp</dimen>',
            'id': '<item type="id" name="%s"/>',
            'string': '<string name="%s">x</string>',
            'integer': '<integer name="%s">0</integer>',
            'bool': '<bool name="%s">false</bool>'}[kind] % name)
    src = T + '/framework-stub'
    os.makedirs(src + '/res/values', exist_ok=True)
    open(src + '/AndroidManifest.xml', 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(src + '/res/values/public.xml', 'w').write('<resources>\n%s\n</resources>\n' % '\n'.join(public))
    open(src + '/res/values/values.xml', 'w').write('<resources>\n%s\n</resources>\n' % '\n'.join(values))
    run(['aapt', 'package', '-x', '-f', '-M', src + '/AndroidManifest.xml', '-S', src + '/res',
         '-I', FRAMEWORK, '-F', apk])
    return apk


def link(libs):
    gen = T + '/generated-sources/r'
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
           '-I', FRAMEWORK, '-I', framework_stub(), '-S', 'src/main/res']
    for _, _, res in libs:
        if res:
            cmd += ['-S', res]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    extra = sorted({p for p, has_r, _ in libs if has_r and p != 'com.lorvario.diary'})
    cmd += ['-J', gen, '-F', T + '/resources.apk', '--extra-packages', ':'.join(extra)]
    run(cmd)


if __name__ == '__main__':
    # kapt writes its sources anew each build; stale ones keep Hilt from writing its components
    # (nor when the classes of an earlier build mark the root as processed)
    for stale in ['/generated-sources/kapt', '/kaptStubs', '/kotlin-ic', '/kotlin-classes',
                  '/classes/com/lorvario'] + \
            [p[len(T):] for p in glob.glob(T + '/classes/dagger/hilt/internal/*/codegen')]:
        shutil.rmtree(T + stale, ignore_errors=True)
    # only the app's own: the libraries' (hilt-android's) come from their AARs, unpacked once
    for stale in glob.glob(T + '/classes/hilt_aggregated_deps/_com_lorvario_*'):
        os.remove(stale)
    os.makedirs(T + '/classes', exist_ok=True)
    os.makedirs(T + '/test-classes', exist_ok=True)
    link(unpack_aars())

#!/usr/bin/env python3
"""Works out which files of src/main/java and stubs/sdk compile today: javac over all of them (with stubs/sdk and
the aapt R classes), drops every file javac reports an error in, and repeats until none is left.
Prints the files left out; with --write it puts them into the pom's compiler <excludes>.
Usage: python3 .ci/fixpoint.py [--write [--pom FILE]] [--build-dir DIR]   (a developer's tool; CI does not run it)"""
import os, re, subprocess, sys
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
bd = sys.argv[sys.argv.index('--build-dir') + 1] if '--build-dir' in sys.argv else os.path.join(root, 'target')
subprocess.run(['mvn', '-q', '-o', '-B', f'-Dbuild.dir={bd}', 'generate-sources'], check=True)
subprocess.run(['mvn', '-q', '-o', '-B', f'-Dbuild.dir={bd}', 'dependency:build-classpath',
                f'-Dmdep.outputFile={bd}/cp.txt', '-DexcludeTypes=aar'], check=True)
# the AARs' own jars, not target/classes, which also holds classes of earlier builds of the app
# (the SmartRefreshLayout kernel as the build rewrote it, in classes/com/scwang, instead of its jar)
jars = lambda kind: [os.path.join(p, f) for p, _, fs in os.walk(f'{bd}/aar/{kind}') for f in fs
                     if f.endswith('.jar') and 'refresh-layout-kernel' not in p]
subprocess.run(['rm', '-rf', bd + '/jetified'])
os.makedirs(bd + '/jetified/com')
subprocess.run(['cp', '-r', bd + '/classes/com/scwang', bd + '/jetified/com/'], check=True)
cp = bd + '/jetified:' + ':'.join(jars('main')) + ':' + open(bd + '/cp.txt').read().strip()
def java_files(d):
    return sorted(os.path.join(p, f) for p, _, fs in os.walk(d) for f in fs if f.endswith('.java'))
fixed = java_files(bd + '/generated-sources/aapt')
roots = ('src/main/java', 'stubs/sdk')
every = java_files('src/main/java') + java_files('stubs/sdk')
todo = list(every)
out = bd + '/fixpoint-classes'
os.makedirs(out, exist_ok=True)
err = re.compile(r'^(\S+\.java):\d+: error:', re.M)
while True:
    with open(bd + '/fixpoint-args', 'w') as a:
        a.write('\n'.join(todo + fixed))
    r = subprocess.run(['javac', '-d', out, '-cp', cp, '-sourcepath', '', '-implicit:none', '-proc:none', '-nowarn',
                        '-encoding', 'UTF-8', '--release', '17', '-Xmaxerrs', '1000000', '@' + bd + '/fixpoint-args'],
                       capture_output=True, text=True)
    bad = {os.path.relpath(os.path.abspath(m), root) for m in err.findall(r.stdout + r.stderr)}
    outside = [b for b in bad if not b.startswith(roots)]
    if outside:
        sys.exit('errors outside src/main/java:\n' + '\n'.join(l for l in (r.stdout + r.stderr).splitlines()
                 if any(l.startswith(o) or l.startswith(os.path.join(root, o)) for o in outside))[:20000])
    if not bad:
        break
    todo = [t for t in todo if t not in bad]
    print(f'{len(bad)} files fail, {len(todo)} left', file=sys.stderr)
# then the tests (with stubs/server) against what compiled: a test whose classes are left out waits too
tests = java_files('src/test/java') + java_files('stubs/server')
test_out = bd + '/fixpoint-test-classes'
os.makedirs(test_out, exist_ok=True)
while tests:
    with open(bd + '/fixpoint-args', 'w') as a:
        a.write('\n'.join(tests))
    r = subprocess.run(['javac', '-d', test_out, '-cp', out + ':' + ':'.join(jars('test')) + ':' + cp, '-sourcepath', '',
                        '-implicit:none', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '--release', '17',
                        '-Xmaxerrs', '1000000', '@' + bd + '/fixpoint-args'], capture_output=True, text=True)
    bad = {os.path.relpath(os.path.abspath(m), root) for m in err.findall(r.stdout + r.stderr)}
    if not bad:
        break
    tests = [t for t in tests if t not in bad]
test_left_out = sorted(os.path.relpath(f, 'src/test/java') for f in java_files('src/test/java') if f not in tests)
left_out = sorted(os.path.relpath(f, next(r for r in roots if f.startswith(r))) for f in every if f not in todo)
print('\n'.join(left_out))
print('\n'.join('test: ' + t for t in test_left_out))
print(f'{len(todo)} compile, {len(left_out)} left out; tests left out: {len(test_left_out)}', file=sys.stderr)
if '--write' in sys.argv:
    target = sys.argv[sys.argv.index('--pom') + 1] if '--pom' in sys.argv else 'pom.xml'
    pom = open(target).read()
    lines = ''.join(f'            <exclude>{f}</exclude>\n' for f in left_out)
    pom = re.sub(r'(<excludes>\n).*?(          </excludes>)', lambda m: m.group(1) + lines + m.group(2), pom, flags=re.S)
    lines = ''.join(f'            <testExclude>{f}</testExclude>\n' for f in test_left_out)
    pom = re.sub(r'(<testExcludes>\n).*?(          </testExcludes>)', lambda m: m.group(1) + lines + m.group(2), pom, flags=re.S)
    open(target, 'w').write(pom)

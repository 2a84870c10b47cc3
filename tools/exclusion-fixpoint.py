#!/usr/bin/env python3
"""Finds the exclusion list: compiles (mvn -o compile on a clean target/classes), adds every file
with a compile error to the list, and repeats until the rest compiles. Then writes the list into
pom.xml's app.excludes.   usage: tools/exclusion-fixpoint.py LISTFILE
LISTFILE holds the starting list (globs relative to src/main/java, one a line) and ends as the result."""
import os, re, shutil, subprocess, sys
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
lst = sys.argv[1]
pats = [l.strip() for l in open(lst) if l.strip()]
while True:
    # classes of files left out in an earlier round must not stay on the class path
    shutil.rmtree(os.path.join(base, 'target', 'classes'), ignore_errors=True)
    stamp = os.path.join(base, 'target', 'android', '.classes-unpacked')
    if os.path.exists(stamp):
        os.remove(stamp)
    r = subprocess.run(['mvn', '-B', '-o', 'compile', '-Dapp.excludes=' + ' '.join(pats)],
                       cwd=base, capture_output=True, text=True)
    if r.returncode == 0:
        break
    bad = {m.group(1) for line in (r.stdout + r.stderr).splitlines() if line.startswith('[ERROR]')
           for m in [re.search(r'target/stage-src/([^:\s\[]+\.(?:kt|java))', line)] if m} - set(pats)
    if not bad:
        sys.exit((r.stdout + r.stderr)[-3000:])
    print(len(bad), 'more files left out', flush=True)
    pats += sorted(bad)
open(lst, 'w').write('\n'.join(pats) + '\n')
pom = os.path.join(base, 'pom.xml')
s = open(pom).read()
s = re.sub(r'(<app\.excludes>\n).*?(\n    </app\.excludes>)',
           lambda m: m.group(1) + '\n'.join('      ' + p for p in pats) + m.group(2), s, flags=re.S)
open(pom, 'w').write(s)
print(len(pats), 'entries in app.excludes')

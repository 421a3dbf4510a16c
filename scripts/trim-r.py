#!/usr/bin/env python3
"""Shrinks aapt's R.java files in place: drops the javadoc and @Deprecated marks, and keeps in a library's R only the
symbols listed in that library's R.txt (aapt writes every resource of the app into each R).
  trim-r.py <generated-r-dir> <own-packages, colon-separated> <package=R.txt>...
"""
import os, re, sys

gen, own = sys.argv[1], set(filter(None, sys.argv[2].split(':')))
keep = {}
for arg in sys.argv[3:]:
    pkg, txt = arg.split('=', 1)
    names = keep.setdefault(pkg, set())
    with open(txt) as f:
        for line in f:
            parts = line.split()
            if len(parts) >= 3:
                names.add((parts[1], parts[2]))

field = re.compile(r'\s*public static final int(\[\])? (\w+)')
for root, _, files in os.walk(gen):
    for name in files:
        if name != 'R.java':
            continue
        path = os.path.join(root, name)
        pkg = os.path.relpath(root, gen).replace(os.sep, '.')
        wanted = None if pkg in own or pkg not in keep else keep[pkg]
        out, kind, comment, skipping = [], None, False, False
        with open(path) as f:
            for line in f:
                s = line.strip()
                if comment:
                    comment = not s.endswith('*/')
                    continue
                if s == '@Deprecated':
                    continue
                if s.startswith('/*'):
                    comment = not s.endswith('*/')
                    continue
                if skipping:
                    skipping = not s.endswith('};')
                    continue
                m = re.match(r'public static final class (\w+)', s)
                if m:
                    kind = m.group(1)
                m = field.match(line)
                if m and wanted is not None and (kind, m.group(2)) not in wanted:
                    skipping = bool(m.group(1)) and not s.endswith('};')
                    continue
                out.append(line)
        with open(path, 'w') as f:
            f.writelines(out)

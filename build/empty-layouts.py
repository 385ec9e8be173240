#!/usr/bin/env python3
"""Lists the placeholder layouts (an empty root, no children) that compiled code names:
R.layout.x, its number (via public.xml), a binding class (XBinding) or an <include>. Run from the project root."""
import os, re
res, src = 'src/main/res', 'src/main/java'
excluded = set(open('build/excluded-sources.txt').read().split())
public = {int(m.group(2), 16): m.group(1) for m in re.finditer(r'<public type="layout" name="(\w+)" id="0x(\w+)"', open(res + '/values/public.xml').read())}
alias = {m.group(1): m.group(2) for f in os.listdir(res + '/values') for m in re.finditer(r'<item name="(\w+)" type="layout">@layout/(\w+)<', open(res + '/values/' + f).read())}
empty = {f[:-4] for f in os.listdir(res + '/layout') if not re.search(r'<\w', re.sub(r'<\?xml[^>]*>', '', open(res + '/layout/' + f).read()).split('>', 1)[1])}
parts = []
for d, _, fs in os.walk(src):
    for f in fs:
        p = os.path.relpath(os.path.join(d, f), src)
        if f.endswith(('.java', '.kt')) and p not in excluded:
            parts.append(open(os.path.join(d, f), encoding='utf-8', errors='replace').read())
code = '\n'.join(parts)
named = set(re.findall(r'R\.layout\.(\w+)', code)) | {public[int(n)] for n in re.findall(r'\b(213149\d{4})\b', code) if int(n) in public}
for f in os.listdir(res + '/layout'):
    named |= set(re.findall(r'layout="@layout/(\w+)"', open(res + '/layout/' + f).read()))
named |= {alias[n] for n in list(named) if n in alias}
camel = lambda n: ''.join(w.capitalize() for w in n.split('_')) + 'Binding'
bindings = set(re.findall(r'\b(\w+Binding)\b', code))
named |= {n for n in empty if camel(n) in bindings}
print('\n'.join(sorted(named & empty)))

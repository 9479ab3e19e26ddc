#!/usr/bin/env bash
# Starts the backend servers' stand-in (BackendServer.java) on this machine: points the app's
# host names at 127.0.0.1 in /etc/hosts (adds only missing lines), makes a fresh key for its HTTPS
# (standin.p12, which the test JVM trusts), starts it in the background and writes its process id
# to server.pid. Needs root (ports 80 and 443, /etc/hosts). Stop it: kill "$(cat server.pid)".
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)

for name in ads videos backend assets docs terms; do
  grep -q "^127\.0\.0\.1 $name\.example\b" /etc/hosts || echo "127.0.0.1 $name.example # stand-in" >> /etc/hosts
done

if [ -f "$here/server.pid" ]; then kill "$(cat "$here/server.pid")" 2>/dev/null || true; fi
rm -f "$here/standin.p12"
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname CN=standin.example \
  -ext SAN=dns:ads.example,dns:videos.example,dns:backend.example,dns:assets.example,dns:docs.example,dns:terms.example \
  -storetype PKCS12 -keystore "$here/standin.p12" -storepass changeit -keypass changeit 2> /dev/null

java "$here/BackendServer.java" "$here/data" "$here/standin.p12" changeit > "$here/server.log" 2>&1 &
echo $! > "$here/server.pid"

for _ in $(seq 1 150); do
  if (exec 3<>/dev/tcp/127.0.0.1/443) 2> /dev/null; then exit 0; fi
  sleep 0.2
done
echo "backend stand-in did not start:" >&2
cat "$here/server.log" >&2
exit 1

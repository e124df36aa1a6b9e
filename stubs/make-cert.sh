#!/usr/bin/env bash
# Local stand-in for the app's back end (not part of the app): makes the TLS certificate of
# standin.backend.BackendServer for every name in stubs/hosts, with keytool:
#   <dir>/backend-keystore.p12  the server's key and certificate (PKCS12, password changeit)
#   <dir>/truststore.jks        that certificate alone, for the app's JVM: -Djavax.net.ssl.trustStore=<dir>/truststore.jks
# Usage: stubs/make-cert.sh [dir]   (dir defaults to target/standin under the project root)
set -euo pipefail
root="$(cd "$(dirname "$0")/.." && pwd)"
dir="${1:-$root/target/standin}"
keytool="keytool"
command -v keytool >/dev/null 2>&1 || keytool="${JAVA_HOME:?keytool not found}/bin/keytool"
mkdir -p "$dir"
san="ip:127.0.0.1"
for h in $(sed -e 's/#.*//' "$root/stubs/hosts" | awk '{for (i = 2; i <= NF; i++) print $i}' | sort -u); do
  san="$san,dns:$h"
done
rm -f "$dir/backend-keystore.p12" "$dir/truststore.jks" "$dir/backend.crt"
"$keytool" -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=standin backend" \
  -ext "SAN=$san" -keystore "$dir/backend-keystore.p12" -storetype PKCS12 -storepass changeit -keypass changeit
"$keytool" -exportcert -rfc -alias standin -keystore "$dir/backend-keystore.p12" -storepass changeit -file "$dir/backend.crt"
"$keytool" -importcert -noprompt -alias standin -file "$dir/backend.crt" -keystore "$dir/truststore.jks" -storetype JKS -storepass changeit
echo "standin certificate for: $san -> $dir"

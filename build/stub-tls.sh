#!/usr/bin/env bash
# Makes the certificate of the backend stand-in (stubs/backend) for the placeholder hosts it answers
# for: target/stub-tls-key.jks holds its key, target/stub-tls.jks is the trust store the app's JVM uses.
set -euo pipefail
cd "$(dirname "$0")/../target"
[ -f stub-tls.jks ] && exit 0
hosts=$(awk '!/^#/ {for (i = 3; i <= NF; i++) printf "%sdns:%s", (i > 3 ? "," : ""), $i}' ../stubs/backend/hosts)
keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname CN=backend.example \
  -ext "SAN=$hosts" -keystore stub-tls-key.jks -storepass changeit -keypass changeit
keytool -exportcert -alias backend -keystore stub-tls-key.jks -storepass changeit -file stub-tls.cer
keytool -importcert -noprompt -alias backend -file stub-tls.cer -keystore stub-tls.jks -storepass changeit
